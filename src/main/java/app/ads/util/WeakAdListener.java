/*
 * Forwards onAdLoad and onError to a listener held only through a weak reference, so the wrapper
 * does not keep that listener alive. Once the listener has been collected, each callback is
 * dropped silently instead of failing.
 */
package app.ads.util;

import com.adnetwork.sdk.AdListener;
import com.adnetwork.sdk.error.AdError;

import java.lang.ref.WeakReference;

public class WeakAdListener implements AdListener {
    public WeakReference<AdListener> listenerRef;

    public WeakAdListener(AdListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onAdLoad(String type) {
        AdListener listener = listenerRef.get();
        if(listener != null) {
            listener.onAdLoad(type);
        }
    }

    @Override
    public void onError(String type, AdError error) {
        AdListener listener = listenerRef.get();
        if(listener != null) {
            listener.onError(type, error);
        }
    }
}
