/*
 * Supplies the common loader with a stored config string from AdHelper, and reports install expiry
 * and manual ads as always off.
 */
package edus6.olnrkk9.big3.adloader;

import app.ads3.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdHelper.getStoredString();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
