/*
 * Names the top-level keys of the JSON report that AdReport builds.
 */
package ad.tracking;

public class AdEventNames {

    public static String initEvent = "init";
    public static String loadEvent = "load";
    public static String showEvent = "show";

    public static String startEvent = "start";
}
