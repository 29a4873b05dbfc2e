/*
 * Forwards dialog show events to a listener held only through a WeakReference. This wrapper does
 * not keep the listener reachable, and once the listener is collected, show events are ignored.
 */
package ads.support;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    public WeakShowListener(T impl) {
        this.listenerRef = new WeakReference<T>(impl);
    }

    public WeakReference<T> listenerRef;

    @Override
    public void onShow(DialogInterface dialog) {
        if(listenerRef.get() != null){
            listenerRef.get().onShow(dialog);
        }
    }
}
