/*
 * Forwards lifecycle requests for one ad unit to the shared AdManager singleton, but only when
 * that unit is the interstitial type. Each method reads the unit field at call time, and any other
 * unit type only writes a "not supported" message to the internal log, with no exception and no
 * callback. The calling order of load, show, pause, resume and destroy is left to AdManager.
 */
package ads.adunit.events;

import com.ads.mediation.AdManager;
import com.ads.mediation.logging.AdError;
import com.ads.mediation.logging.Logger;

import com.ironsource.mediationsdk.IronSource;

public class AdUnitDispatcher {
    /**
     * Public and mutable, so reassigning it changes where every later call is routed.
     */
    public IronSource.AD_UNIT adUnit;

    public AdUnitDispatcher(IronSource.AD_UNIT adUnit) {
        this.adUnit = adUnit;
    }

    public void loadAd() {
        // Enum constants are compared by identity, so a null unit falls through to the log branch
        // and prints "null".
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            AdManager.getInstance().loadInterstitial();
        } else {
            Logger.INTERNAL.log("ad unit not supported - " + adUnit);
        }
    }

    public void showAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            AdManager.getInstance().showInterstitial();
        } else {
            Logger.INTERNAL.log("ad unit not supported - " + adUnit);
        }
    }

    public void reportError(AdError error) {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            AdManager.getInstance().reportInterstitialError(error);
        } else {
            Logger.INTERNAL.log("ad unit not supported - " + adUnit);
        }
    }

    public void destroyAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            AdManager.getInstance().destroyInterstitial();
        } else {
            Logger.INTERNAL.log("ad unit not supported - " + adUnit);
        }
    }

    public void pauseAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            AdManager.getInstance().pauseInterstitial();
        } else {
            Logger.INTERNAL.log("ad unit not supported - " + adUnit);
        }
    }

    /**
     * This goes to a different AdManager method than reportError, so the two error paths are kept
     * apart.
     */
    public void reportFailure(AdError error) {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            AdManager.getInstance().reportInterstitialFailure(error);
        } else {
            Logger.INTERNAL.log("ad unit not supported - " + adUnit);
        }
    }

    public void resumeAd() {
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            AdManager.getInstance().resumeInterstitial();
        } else {
            Logger.INTERNAL.log("ad unit not supported - " + adUnit);
        }
    }
}
