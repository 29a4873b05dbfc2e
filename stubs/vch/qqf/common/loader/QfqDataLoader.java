// Stand-in for the maker's SDK vch.qqf.common.loader.QfqDataLoader, written from its implementation
// (edus6/olnrkk9/big3/adloader/ConfigDataLoaderImpl): the app's stored config and two flags.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
