package app.watchdog;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Internal watchdog to detect ANRs. Reports an ANR to the given listener if the UI thread is
 * not responsive after 4 seconds.
 */
public class AnrWatchdog {
    /**
     * Check period. Four unanswered samples in a row, about four seconds, trigger a single report.
     */
    public static final long SAMPLE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Thread watchdogThread = new WatchdogThread();
    /**
     * Cleared by the watchdog before each post and set on the main thread when that post runs.
     */
    public final AtomicBoolean responded = new AtomicBoolean();
    public final AnrListener listener;
    public final Runnable markRespondedTask = new Runnable() {
        @Override
        public void run() {
            responded.set(true);
        }
    };

    public AnrWatchdog(AnrListener listener) {
        this.listener = listener;
    }

    /**
     * Start watching for ANRs
     */
    public void startWatchdog() {
        try {
            // Naming is best effort. On SecurityException the default name stays and the thread
            // still starts.
            watchdogThread.setName("CR-WatchDog");
        } catch(SecurityException ignored) {
        }
        // A Thread starts once only, so a second call throws IllegalThreadStateException.
        watchdogThread.start();
    }

    public void reportAnr() {
        this.listener.onAnr();
    }

    public interface AnrListener {
        void onAnr();
    }

    public class WatchdogThread extends Thread {
        @Override
        public void run() {
            boolean sentMessage = false;
            int numPauses = 0;

            while (!isInterrupted()) {
                // If a message isn't pending, tell the main thread to update responded
                if(!sentMessage) {
                    // Posting again only after the last post has run keeps at most one task queued
                    // while the main thread is stalled.
                    responded.set(false);
                    mainHandler.post(markRespondedTask);
                    numPauses = 0;
                }

                // Sleep for the desired interval to check again
                try {
                    Thread.sleep(SAMPLE_INTERVAL_MS);
                } catch (InterruptedException ignored) {
                    // Interrupting this thread is the only way to stop the watchdog.
                    return;
                }

                // Flag and report
                if(!responded.get()) {
                    // Counts seconds since the unanswered post. Testing for exactly 4 reports once
                    // per stall rather than every second after it.
                    numPauses++;
                    // Report on 4 seconds (if we aren't debugging)
                    if(numPauses == 4 && !Debug.isDebuggerConnected()) {
                        reportAnr();
                    }
                    sentMessage = true;
                } else {
                    sentMessage = false;
                }
            }
        }
    }
}
