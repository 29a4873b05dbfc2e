// Stand-in for the maker's SDK vch.qqf.common.module.IQfqModule, written from its callers
// (app/module/TabModuleManager, edus6/olnrkk9/big3/pager, the home activities, app/client/feature/privacy/
// SplashManager): one bottom-tab module, made from its QfqModuleConfig, showing a fragment when selected.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    /** Module classes by module name, filled by the generated loaders in vch.qqf.common.module.loaders. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Class names of activities over which no splash ad is shown when the app comes back to the front. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    /** Whether the module can stand in the tab bar. */
    boolean isValid();

    Fragment getFragment();

    /** Puts the module's fragment into the activity's fragment container, hidden if hide. */
    void attachFragment(Context context, boolean hide);

    /** Told when its tab becomes the current one (selected) or stops being it; userClick when the user tapped it. */
    void onModuleSelected(Context context, boolean selected, boolean userClick);

    boolean isShowing();

    /** Records that the module's tab was opened. */
    void statistics(boolean userClick);
}
