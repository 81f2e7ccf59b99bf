// Stand-in for the ad network SDK (an ad service, not rebuilt): the listener that it calls.
package com.adnetwork.sdk;

import com.adnetwork.sdk.error.AdError;

public interface AdListener {
    void onAdLoad(String type);

    void onError(String type, AdError error);
}
