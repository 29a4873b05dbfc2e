// Stand-in for the maker's SDK vch.qqf.common.module.QfqFragmentModule, written from its subclasses
// (app/module, app/web, feed) and the callers of IQfqModule: a module whose page is the fragment that
// createFragment makes, shown in the activity's fragment container while its tab is the current one.
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.z_common.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean attached;
    private boolean showing;

    /** The module's page; null when the config gives it none. */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        this.config = moduleConfig;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    /** Valid with a config and either a page opened on selection (action 1) or a fragment. */
    @Override
    public boolean isValid() {
        return config != null && (config.getAction() == 1 || getFragment() != null);
    }

    /** Made once, on first use. */
    @Override
    public Fragment getFragment() {
        if (fragment == null && config != null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        if (attached) {
            return;
        }
        FragmentManager fragmentManager = findFragmentManager(context);
        Fragment page = getFragment();
        if (fragmentManager == null || page == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(R.id.fragment_container, page);
        if (hide) {
            transaction.hide(page);
        }
        transaction.commitAllowingStateLoss();
        attached = true;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean userClick) {
        showing = selected;
        if (selected && !attached) {
            attachFragment(context, false);
            return;
        }
        FragmentManager fragmentManager = findFragmentManager(context);
        if (!attached || fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (selected) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean userClick) {
        QfqStatistics.create("bottomTab")
                .params("tab_name", config != null ? config.getName() : null)
                .params("user_click", userClick)
                .send();
    }

    private static FragmentManager findFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                return activity.isDestroyed() ? null : activity.getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
