/*
 * Checks under Robolectric that an AdUnitDispatcher passes load, show, error, failure, pause,
 * resume and destroy calls on to the shared AdManager singleton only for the interstitial unit.
 * For a rewarded video unit, each of the seven calls leaves AdManager untouched and writes one
 * line to the INTERNAL log tag instead. The interstitial half runs second on the same singleton,
 * so its flags start clear only because the video calls changed nothing.
 */
package ads.adunit.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ads.mediation.AdManager;
import com.ads.mediation.logging.AdError;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdUnitDispatcherTest {

    @Test
    public void interstitialCallsReachAdManagerAndOtherUnitsAreOnlyLogged() {
        AdManager manager = AdManager.getInstance();
        AdError error = new AdError();
        AdError failure = new AdError();

        AdUnitDispatcher video = new AdUnitDispatcher(IronSource.AD_UNIT.REWARDED_VIDEO);
        video.loadAd();
        video.showAd();
        video.reportError(error);
        video.reportFailure(failure);
        video.pauseAd();
        video.resumeAd();
        video.destroyAd();
        // Any forwarded call would have set at least one of these five flags.
        assertFalse(manager.loadRequested || manager.showRequested || manager.paused || manager.resumed || manager.destroyed);
        assertNull(manager.lastError);
        assertNull(manager.lastFailure);
        // There are seven calls and seven identical messages, one for each unsupported call.
        assertEquals(7, ShadowLog.getLogsForTag("INTERNAL").stream()
                .filter(log -> log.msg.equals("ad unit not supported - REWARDED_VIDEO")).count());

        AdUnitDispatcher interstitial = new AdUnitDispatcher(IronSource.AD_UNIT.INTERSTITIAL);
        interstitial.loadAd();
        interstitial.showAd();
        interstitial.reportError(error);
        // assertSame requires the very object that was passed in, not an equal copy.
        assertSame(error, manager.lastError);
        assertNull(manager.lastFailure);
        interstitial.reportFailure(failure);
        assertSame(failure, manager.lastFailure);
        // Reporting a failure leaves the earlier error in place, so the two are held in separate
        // fields.
        assertSame(error, manager.lastError);
        interstitial.pauseAd();
        assertTrue(manager.paused);
        interstitial.resumeAd();
        // Resume sets resumed and also clears paused.
        assertTrue(manager.resumed && !manager.paused);
        interstitial.destroyAd();
        assertTrue(manager.loadRequested && manager.showRequested && manager.destroyed);
        // The count is still 7, so the interstitial calls added no INTERNAL lines.
        assertEquals(7, ShadowLog.getLogsForTag("INTERNAL").size());
    }
}
