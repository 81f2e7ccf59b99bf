// Stand-in for the IronSource ad SDK (an ad service, not rebuilt), under the member names that the
// app calls: it has no fill. No interstitial is ready and no rewarded video is available unless a
// test's own call sets it; a show only counts the request, and the listeners given are kept so
// that a test can fire them.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import c.m.e.t1.l;

public class IronSource {
    /** The ad units. */
    public enum a_2 {
        INTERSTITIAL, REWARDED_VIDEO
    }

    public static boolean interstitialReady;
    public static boolean rewardedVideoAvailable;
    public static int interstitialShows;
    public static int rewardedVideoShows;
    public static l interstitialListener;
    public static RewardedVideoListener rewardedVideoListener;

    /** Called from the menu's onCreate; the stand-in has nothing to start. */
    public static void i() {
    }

    /** Whether an interstitial is ready. */
    public static boolean e() {
        return interstitialReady;
    }

    /** Shows the interstitial. */
    public static void w() {
        interstitialShows++;
    }

    /** Sets the interstitial listener. */
    public static void o(l listener) {
        interstitialListener = listener;
    }

    /** Whether a rewarded video is available. */
    public static boolean f() {
        return rewardedVideoAvailable;
    }

    /** Shows the rewarded video. */
    public static void x() {
        rewardedVideoShows++;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }
}
