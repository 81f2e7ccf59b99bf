package app.ads.util;

/**
 * Posts runnables after a delay; the thread they run on and what flush does depend on the
 * implementation.
 */
public interface Scheduler {

    /**
     * Post a runnable delayed by numMillis
     */
    void postDelayed(Runnable runnable, long numMillis);


    void flush();
}
