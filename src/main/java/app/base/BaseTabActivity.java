package app.base;

import app.client.main.page.home.BaseMainActivity;

/**
 * Tab home screen: maps BaseMainActivity's page steps onto the subclass hooks and reports tab
 * switches. The resume checks (teenager lock, anti-addiction) start once the page is set up after
 * the splash.
 */
public abstract class BaseTabActivity extends BaseMainActivity {

    public boolean resumeCheckEnabled;

    /** First task run when the page starts, may be null. */
    public abstract Runnable getInitTask();

    public abstract void initViews();

    public abstract void loadPageData();

    public void onPageSelected(int position) {
    }

    @Override
    public Runnable createStartupTask() {
        return getInitTask();
    }

    @Override
    public void initModules() {
        initViews();
    }

    @Override
    public void onPageInitialized() {
        loadPageData();
        resumeCheckEnabled = true;
    }

    @Override
    public void handleTabSwitch(int tabIndex) {
        super.handleTabSwitch(tabIndex);
        onPageSelected(tabIndex);
    }
}
