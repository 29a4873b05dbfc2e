// Stand-in for the maker's SDK vch.qqf.common.dto.QfqModuleConfig, written from its callers
// (app/module/TabModuleManager, edus6/olnrkk9/big3/pager, app/module/WebFragmentModule, the web fragments): one
// bottom-tab module as the navigation config describes it, read from its JSON with QfqStringUtil.fromJson.
// The JSON keys are the field names.
package vch.qqf.common.dto;

import java.util.Map;

public class QfqModuleConfig {
    /** The module's id, e.g. QFQ_WEB or QFQ_FEEDCHICK, by which its module class is found. */
    private String name;
    private String title;
    private String url;
    /** 1: selecting the tab opens the module's page instead of showing its fragment. */
    private int action;
    private Map<String, Object> ext;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    private boolean darkTheme;
    /** 1 to attach the fragment before the tab is first selected, 0 not to, -1 when the config doesn't say. */
    private int supportPreloading = -1;
    /** The tab's position in the bar, set when the bar is built. */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
