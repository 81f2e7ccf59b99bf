// Stand-in for the Appodeal ad SDK: a native ad, which the stand-in never has to give.
package com.appodeal.ads;

public interface NativeAd {
}
