package download;

/**
 * A downloaded app that is still to be installed: its name, package and APK file.
 */
public class AppDownloadInfo {
    public String name;
    public String packageName;
    public String fileAddress;
}
