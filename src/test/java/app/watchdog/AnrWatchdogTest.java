/*
 * Checks AnrWatchdog under Robolectric in real time. While the test keeps idling the main looper
 * for 5.5 seconds, no report is made. Once the looper is left alone for 7 seconds, the callback
 * fires exactly once. The watchdog thread is interrupted in finally, whether the asserts pass or
 * fail.
 */
package app.watchdog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AnrWatchdogTest {

    @Test
    public void answeringMainThreadIsNotReportedAndABlockedOneIsReportedOnce() throws Exception {
        AtomicInteger reports = new AtomicInteger();
        AnrWatchdog watchdog = new AnrWatchdog(reports::incrementAndGet);
        watchdog.startWatchdog();
        try {
            // The main looper answers the watchdog's posts while this test runs it.
            for (long end = System.currentTimeMillis() + 5500; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(0, reports.get());

            // Blocked: nothing runs the main looper for longer than four samples and then some.
            Thread.sleep(7000);
            assertEquals(1, reports.get());
        } finally {
            watchdog.watchdogThread.interrupt();
        }
    }
}
