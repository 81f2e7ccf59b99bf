// Stand-in for the ad mediation SDK (an ad service, not rebuilt): it serves no ads and only keeps
// the state that each interstitial call leaves, so that a caller can see where a call went.
package com.ads.mediation;

import com.ads.mediation.logging.AdError;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public boolean loadRequested;
    public boolean showRequested;
    public boolean paused;
    public boolean resumed;
    public boolean destroyed;
    public AdError lastError;
    public AdError lastFailure;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadInterstitial() {
        loadRequested = true;
    }

    public void showInterstitial() {
        showRequested = true;
    }

    public void reportInterstitialError(AdError error) {
        lastError = error;
    }

    public void reportInterstitialFailure(AdError error) {
        lastFailure = error;
    }

    public void destroyInterstitial() {
        destroyed = true;
    }

    public void pauseInterstitial() {
        paused = true;
        resumed = false;
    }

    public void resumeInterstitial() {
        resumed = true;
        paused = false;
    }
}
