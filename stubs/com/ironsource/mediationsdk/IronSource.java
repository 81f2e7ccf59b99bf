// Stand-in for the IronSource ad SDK (an ad service, not rebuilt): it has no fill. No interstitial
// is ready and no rewarded video is available unless a test's own call sets it; a show only counts
// the request, and the listeners given are kept so that a test can fire them.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    /** The ad units. */
    public enum AD_UNIT {
        INTERSTITIAL, REWARDED_VIDEO
    }

    public static boolean interstitialReady;
    public static boolean rewardedVideoAvailable;
    public static int interstitialShows;
    public static int rewardedVideoShows;
    public static InterstitialListener interstitialListener;
    public static RewardedVideoListener rewardedVideoListener;

    /** Called from the menu's onCreate; with no fill, nothing loads. */
    public static void loadInterstitial() {
    }

    /** Whether an interstitial is ready. */
    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Shows the interstitial. */
    public static void showInterstitial() {
        // Only counts the call, as showRewardedVideo below also does; the real IronSource SDK
        // displays the ad here.
        interstitialShows++;
    }

    /** Sets the interstitial listener. */
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Whether a rewarded video is available. */
    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /** Shows the rewarded video. */
    public static void showRewardedVideo() {
        rewardedVideoShows++;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
