/*
 * Callback contract with six status constants, 0 through 5, a status result method, and a report
 * method taking code, source and channel strings.
 */
package permission.popup;

public interface PermissionReporter {
    public static final int STATUS_CODE_0 = 0;
    public static final int STATUS_CODE_1 = 1;
    public static final int STATUS_CODE_2 = 2;
    public static final int STATUS_CODE_3 = 3;
    public static final int STATUS_CODE_4 = 4;
    public static final int STATUS_CODE_5 = 5;

    void onResult(int status);

    void report(String code, String source, String channel);
}
