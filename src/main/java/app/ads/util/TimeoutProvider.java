package app.ads.util;

/**
 * Supplies one timeout value; its unit is set by the implementation.
 */
public interface TimeoutProvider {
    /**
     * Get the timeout length
     */
    long getTimeout();
}
