// Stand-in for the IronSource ad SDK: its interstitial listener, under the names that the menu
// screen implements.
package c.m.e.t1;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface l {
    void onInterstitialAdClicked();

    void c();

    void f();

    void e(IronSourceError error);

    void g();

    void j();

    void a(IronSourceError error);
}
