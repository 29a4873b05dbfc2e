/*
 * Forwards dialog dismiss events to a listener held only through a WeakReference. This wrapper
 * does not keep the listener reachable, and once the listener is collected, dismiss events are
 * ignored.
 */
package ads.support;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {

    public WeakDismissListener(T impl) {
        this.listenerRef = new WeakReference<T>(impl);
    }

    public WeakReference<T> listenerRef;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(listenerRef.get() != null){
            listenerRef.get().onDismiss(dialog);
        }
    }
}
