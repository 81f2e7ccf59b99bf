/*
 * Runs a wrapped Runnable that is held only weakly, so a queued wrapper does not keep it alive. If
 * it has been collected, run does nothing.
 */
package app.ads.util;

import java.lang.ref.WeakReference;

public class WeakRunnable implements Runnable {
    public WeakReference<Runnable> targetRef;

    public WeakRunnable(Runnable runnable) {
        targetRef = new WeakReference<>(runnable);
    }

    @Override
    public void run() {
        Runnable runnable = targetRef.get();
        if(runnable != null) {
            runnable.run();
        }
    }
}
