/*
 * Starts an activity for a result through a headless LegacyResultFragment held in a
 * FragmentManager, so the caller gets the outcome through an ActivityResultListener instead of
 * overriding onActivityResult. The public overloads only pick the manager: an Activity's own
 * manager, or a Fragment's child manager. The private method finds or adds the helper fragment
 * under one tag and makes sure it is attached. It then hands it a fresh request code together with
 * the intent, options and listener. Request codes come from one static counter shared by every
 * caller.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import codec.StringDecoder;
import ui.result.LegacyResultFragment;

/**
 * 使用低版本的Fragment实现ActivityResult效果，
 */
public class ActivityResultHelper {
    /**
     * Tag used both to look up and to add the helper fragment, so each FragmentManager ends up
     * holding at most one of them.
     */
    private static final String FRAGMENT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Starts at 1 and is shared across all managers; getAndIncrement gives each call its own code
     * even when calls come from several threads.
     */
    private static final AtomicInteger requestCodeGenerator = new AtomicInteger(1);

    public static final SparseArray<ActivityResultListener> pendingCallbacks = new SparseArray<>();
    private static final String fallbackTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        defaultFactor(false, 0.1083526F);
    }

    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle options, ActivityResultListener listener) {
        // Reuses the helper fragment from an earlier call on the same manager, so repeated
        // requests share one fragment.
        LegacyResultFragment fragment = (LegacyResultFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        defaultFactor(true, 0.37658632F);
        if (fragment == null) {
            fragment = new LegacyResultFragment();
            defaultFactor(true, 0.8342979F);
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            // Runs the add now instead of on a later main-loop pass, so the fragment is already in
            // the manager when the request is forwarded to it.
            fragmentManager.executePendingTransactions();
        }else if(fragment.isDetached()){
            defaultFactor(false, 0.055268586F);
            // A detached fragment is still found by tag but is not attached; it is reattached and
            // the transaction is run at once for the same reason as after an add.
            fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
            defaultFactor(true, 0.8903151F);
            fragmentManager.executePendingTransactions();
        }

        int requestCode = requestCodeGenerator.getAndIncrement();
        // The listener travels with the request code into the fragment, which receives the result
        // later.
        fragment.startActivityForResult(requestCode, intent, options, listener);
        defaultFactor(false, 0.9904222F);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultListener listener) {
        startActivityForResult(activity.getFragmentManager(), intent, options, listener);
        defaultFactor(true, 0.26521552F);
    }

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        // Same as the overload above, with null options.
        startActivityForResult(activity.getFragmentManager(), intent, null, listener);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultListener listener) {
        // The child manager keeps the helper fragment inside this fragment rather than inside its
        // activity.
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, listener);
        defaultFactor(false, 0.24447578F);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, listener);
        defaultFactor(false, 0.08101416F);
    }

    /**
     * Ignores both arguments and returns a fixed value; the calls to it above do not change what
     * the helper does.
     */
    public static float defaultFactor(boolean flag, float seed) {
        return 0.32459456F;
    }
}
