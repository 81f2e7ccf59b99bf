// Stand-in for the IronSource ad SDK: the rewarded video listener, with the member names that the
// screens implement.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void s(Placement placement);

    void n(Placement placement);

    void onRewardedVideoAdShowFailed(IronSourceError error);

    void d();

    void onRewardedVideoAdOpened();

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdClosed();

    void m();
}
