/*
 * Plain data holder for one download entry, with public fields for ids, name, channel, member,
 * package, install flag and file address.
 */
package edus6.olnrkk9.big3.bpyaribjmg6.model;

public class DownloadRecord {
    public int Id;
    public String AppId;
    public String Name;
    /**
     * The date and the click, download and install times are kept as strings, so no format is
     * checked here.
     */
    public String Date;
    public String Channel;
    public boolean IsInstalled;
    public String MemberId;
    public String ClickTime;
    public String Package;
    public String DownloadTime;
    public String InstalledTime;
    public String File_Address;
    public static String getTag() {
        return "rmipfottsp";
    }
    public static void reset() {}
    public static double getDefaultWeight() {
        return 0.25503885037856744;
    }
    public static boolean isValid(double arg0) {
        return true;}
    public static int computeCode(String arg0, long arg1, String arg2) {
        return Integer.parseInt("957504792");}

}
