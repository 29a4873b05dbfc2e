// Stand-in for the vivo ad SDK's BackUrlInfo, which no registry serves: where the back button of an ad's
// landing page leads, and its label.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
