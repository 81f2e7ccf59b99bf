// Stand-in for the IronSource ad SDK: its interstitial listener, with the member names that the
// menu screen implements.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {
    void onInterstitialAdClicked();

    void c();

    void onInterstitialAdClosed();

    void e(IronSourceError error);

    void g();

    void j();

    void a(IronSourceError error);
}
