/*
 * Tests four small ad helpers on the plain JVM. AdUnitState is checked for placement lookup by id
 * and for availability taken from its AdUnitConfig. StatsConfig is checked for how Gson maps
 * snake_case JSON keys onto its fields. WeakRunnable and WeakAdListener are checked to forward
 * calls only while their target is strongly reachable, and WhitelistObjectInputStream to accept
 * only listed classes. Two private helpers support this: one serialises a value in memory and
 * reads it back through the whitelist stream, and the other forces collection until a weak
 * reference clears.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.adunit.events.AdUnitState;
import app.ads.model.StatsConfig;
import app.ads.util.WeakAdListener;
import app.ads.util.WeakRunnable;
import app.ads.util.WhitelistObjectInputStream;

import com.adnetwork.sdk.AdListener;
import com.adnetwork.sdk.error.AdError;
import com.ads.mediation.config.AdUnitConfig;
import com.ads.mediation.model.Placement;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdsTest {

    @Test
    public void adUnitStateFindsPlacementsByIdAndCountsFromConfig() {
        List<Placement> placements = List.of(new Placement("a"), new Placement("b"));
        AdUnitState state = new AdUnitState(IronSource.AD_UNIT.INTERSTITIAL, "inter", "Interstitial", placements,
                new AdUnitConfig(0), 1, true, 0, 30);
        // findInstance returns the placement whose id matches, and null for an unknown id rather
        // than throwing.
        assertEquals("b", state.findInstance("b").getId());
        assertNull(state.findInstance("c"));
        // Availability does not follow the placement list: two placements with AdUnitConfig(0)
        // report none, while an empty list with AdUnitConfig(2) reports some.
        assertFalse(state.hasAvailableInstances());
        assertTrue(new AdUnitState(IronSource.AD_UNIT.INTERSTITIAL, "inter", "Interstitial", List.of(),
                new AdUnitConfig(2), 1, true, 0, 30).hasAvailableInstances());
    }

    @Test
    public void statsConfigMapsJsonKeysAndLeavesMissingOnesEmpty() {
        // The keys view_limit, aggregation_time_windows and aggregation_filters only reach
        // viewLimit, aggregationTimeWindows and aggregationFilters through a name mapping, so a
        // plain field-name match would leave these null.
        StatsConfig config = new Gson().fromJson("{\"enabled\":true,\"view_limit\":{\"wifi\":3,\"mobile\":2,\"device\":1},"
                + "\"aggregation_time_windows\":[60,3600],\"aggregation_filters\":[\"country\"]}", StatsConfig.class);
        assertTrue(config.enabled);
        assertEquals(3, config.viewLimit.wifi);
        assertEquals(2, config.viewLimit.mobile);
        assertEquals(1, config.viewLimit.device);
        assertArrayEquals(new int[]{60, 3600}, config.aggregationTimeWindows);
        assertArrayEquals(new String[]{"country"}, config.aggregationFilters);

        // Gson leaves every absent field at its Java default: false for the boolean, and null for
        // the nested object and the arrays.
        StatsConfig empty = new Gson().fromJson("{}", StatsConfig.class);
        assertFalse(empty.enabled);
        assertNull(empty.viewLimit);
        assertNull(empty.aggregationTimeWindows);
        assertNull(empty.aggregationFilters);
    }

    @Test
    public void weakWrappersForwardWhileTheTargetIsHeldAndDropOnceItIsCollected() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // This method reference captures runs, so it is a new object held only by this local and
        // by the wrapper's weak reference.
        Runnable target = runs::incrementAndGet;
        WeakRunnable runnable = new WeakRunnable(target);
        runnable.run();
        assertEquals(1, runs.get());

        List<String> events = new ArrayList<>();
        AdListener listener = new AdListener() {
            @Override
            public void onAdLoad(String type) {
                events.add("load " + type);
            }

            @Override
            public void onError(String type, AdError error) {
                events.add("error " + type);
            }
        };
        WeakAdListener weakListener = new WeakAdListener(listener);
        weakListener.onAdLoad("banner");
        weakListener.onError("video", new AdError());
        assertEquals(List.of("load banner", "error video"), events);

        // Clearing the only strong references makes both targets collectable; collect then waits
        // until the weak references are empty.
        target = null;
        listener = null;
        collect(runnable.targetRef);
        collect(weakListener.listenerRef);
        // Once collected, the calls do nothing and throw nothing: the count stays at 1 run and 2
        // events.
        runnable.run();
        weakListener.onAdLoad("banner");
        weakListener.onError("video", new AdError());
        assertEquals(1, runs.get());
        assertEquals(2, events.size());
    }

    @Test
    public void whitelistStreamReadsAllowedClassesRefusesOthersAndAllowsAllWithNoList() throws Exception {
        // Only ArrayList is listed, yet the Integer, Double, String and int[] elements come back,
        // so those element types pass without being named.
        List<Object> values = new ArrayList<>(List.of(7, 2.5, "text", new int[]{1, 2}));
        List<?> read = (List<?>) read(values, List.of(ArrayList.class));
        assertEquals(7, read.get(0));
        assertEquals(2.5, read.get(1));
        assertEquals("text", read.get(2));
        assertArrayEquals(new int[]{1, 2}, (int[]) read.get(3));

        // A Date is refused with an IOException when only ArrayList is allowed, while a null list
        // lets any class through.
        assertThrows(IOException.class, () -> read(new Date(0), List.of(ArrayList.class)));
        assertEquals(new Date(0), read(new Date(0), null));
    }

    /**
     * The output stream is closed before reading, so all serialised bytes are in the array when it
     * is wrapped for input.
     */
    private static Object read(Object value, List<Class<?>> allowed) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (WhitelistObjectInputStream in = new WhitelistObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()), allowed)) {
            return in.readObject();
        }
    }

    /**
     * System.gc is only a request, so it is repeated up to 100 times with 10 ms pauses, about one
     * second at most; the test fails if the referent survives.
     */
    private static void collect(WeakReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 100 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(ref.get());
    }
}
