// Stand-in for the Appodeal ad SDK (an ad service, not rebuilt): it has no fill. Nothing is loaded
// and no native ad is there unless a test's own call puts it here; show only records the request,
// and the callbacks given are kept so that a test can fire them.
package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int REWARDED_VIDEO = 2;

    /** Ad types that count as loaded, as a bit mask; set only by tests. */
    public static int loadedTypes;
    public static final List<Integer> shownTypes = new ArrayList<>();
    public static final List<NativeAd> nativeAds = new ArrayList<>();
    public static InterstitialCallbacks interstitialCallbacks;
    public static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static boolean isLoaded(int adType) {
        return (loadedTypes & adType) != 0;
    }

    public static void show(Activity activity, int adType) {
        // Only records the requested type; the real Appodeal.show displays the ad.
        shownTypes.add(adType);
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>(nativeAds.subList(0, Math.min(count, nativeAds.size())));
    }
}
