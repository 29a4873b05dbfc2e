// Stand-in for the maker's SDK vch.qqf.common.base.QfqBaseFragment, written from its subclass
// (app/module/main/fragment/BaseUserCenterFragment): a Fragment that keeps isVisible (resumed and not hidden,
// e.g. its tab is the current one) and calls onFragmentVisible each time it becomes visible, with true the
// first time.
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public class QfqBaseFragment extends Fragment {
    protected boolean isVisible;
    private boolean firstVisible = true;

    /** Called each time the fragment becomes visible. */
    public void onFragmentVisible(boolean firstVisible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    private void updateVisible(boolean visible) {
        if (visible == isVisible) {
            return;
        }
        isVisible = visible;
        if (visible) {
            boolean first = firstVisible;
            firstVisible = false;
            onFragmentVisible(first);
        }
    }
}
