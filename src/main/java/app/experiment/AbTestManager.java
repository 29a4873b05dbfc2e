package app.experiment;

import android.text.TextUtils;

import org.json.JSONObject;

import app.ads.AdManager;

/**
 * The A/B experiments this install takes part in, from the ad config's ab_test_groups
 * ({"ABTEST_TAB": experiment id, ...}).
 */
public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /**
     * The experiment id for this key, or null when the install is in no such experiment.
     */
    public Object getValue(String key) {
        if (AdManager.getInstance().getAdConfigModel() == null) {
            return null;
        }
        String groups = AdManager.getInstance().getAdConfigModel().getAb_test_groups();
        if (TextUtils.isEmpty(groups)) {
            return null;
        }
        try {
            return new JSONObject(groups).opt(key);
        } catch (Exception e) {
            return null;
        }
    }
}
