/*
 * Callbacks for events of a single ad instance; the load-failed and ready events also pass a
 * duration as a long.
 */
package ads.adunit.events;

import com.ads.mediation.logging.AdError;
import com.ads.mediation.adunit.instances.AdInstance;

public interface AdUnitListener{
    void onAdLoaded(AdInstance adInstance);

    void onAdShown(AdInstance adInstance);

    void onAdClosed(AdInstance adInstance);

    void onAdLoadFailed(AdError adError, AdInstance adInstance, long duration);

    void onAdShowFailed(AdError adError, AdInstance adInstance);

    void onAdClicked(AdInstance adInstance);

    void onAdReady(AdInstance adInstance, long duration);
}
