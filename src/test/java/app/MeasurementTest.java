/*
 * Robolectric tests for deferred deep link responses, event interception, pending URL storage and
 * its expiry, and single-character consent codes. JUnit creates a new instance for each test, so
 * every test gets a fresh MeasurementService. Deep link outcomes are read back from the prefs
 * file, from the event logger's list and from the broadcasts Robolectric records.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.compat.ObjectAdapter;
import app.measurement.MeasurementService;
import app.measurement.NetworkResponseHandler;
import app.wrapper.TaggedDispatcher;
import measurement.AnalyticsHost;
import measurement.ConsentState;
import measurement.EventLogger;
import measurement.Flags;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    final Application app = RuntimeEnvironment.getApplication();
    final MeasurementService service = new MeasurementService(app);
    final SharedPreferences deepLinks = app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);

    /**
     * Sends a response for URL u, with no headers, through the dispatcher built with the service
     * and 20.
     */
    void respond(int status, Throwable error, String body) {
        new TaggedDispatcher(service, 20).onResponse("u", status, error, body.getBytes(), null);
    }

    boolean fetched() {
        return service.preferences.prefs.getBoolean("deferred_deep_link_fetched", false);
    }

    @Test
    public void deferredDeepLinkIsLoggedStoredAndBroadcast() {
        String link = "https://example.test/p";
        // The link has to resolve to an activity; the failure test shows that an unresolvable link
        // logs and stores nothing.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), new ResolveInfo());
        respond(200, null, "{\"deeplink\":\"" + link + "\",\"gclid\":\"g1\",\"gad_source\":\"2\",\"timestamp\":1.5}");

        assertTrue(fetched());
        EventLogger.Event event = service.eventLogger.events.get(0);
        assertEquals("auto _cmp", event.origin + " " + event.name);
        Bundle p = event.params;
        // The _cmp event carries gclid and gad_source from the body and ddp as _cis, and has no
        // gbraid because the body has none.
        assertEquals("g1 2 ddp null", p.get("gclid") + " " + p.get("gad_source") + " " + p.get("_cis") + " " + p.get("gbraid"));
        assertEquals(link, deepLinks.getString("deeplink", null));
        // SharedPreferences has no double type, so the timestamp 1.5 is stored as its raw long
        // bits.
        assertEquals(Double.doubleToRawLongBits(1.5), deepLinks.getLong("timestamp", 0));
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void failedOrUnusableResponsesStoreNothing() {
        // A non-200 status and a present error each log one warning and leave the fetched flag
        // unset.
        respond(500, null, "{}");
        respond(200, new Exception(), "{}");
        assertFalse(fetched());
        assertEquals(2, ShadowLog.getLogsForTag("Measurement").stream().filter(l -> l.type == Log.WARN).count());

        // An empty deeplink still counts as fetched.
        respond(200, null, "{\"deeplink\":\"\"}");
        assertTrue(fetched());
        // Unparseable JSON and a link that nothing resolves produce no event, no stored link and
        // no broadcast.
        respond(200, null, "not json");
        respond(200, null, "{\"deeplink\":\"https://nothing.test/\"}");
        assertTrue(service.eventLogger.events.isEmpty());
        assertFalse(deepLinks.contains("deeplink"));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void otherTagsHandResponseToTarget() {
        Object[] got = new Object[1];
        NetworkResponseHandler handler = (u, s, e, b, h) -> got[0] = List.of(u, s, e, b, h);
        Throwable error = new RuntimeException();
        byte[] body = {1};
        Map<?, ?> headers = Map.of();
        // With tag 3, all five arguments reach the handler as the very same instances.
        new TaggedDispatcher(handler, 3).onResponse("u", 404, error, body, headers);
        assertEquals(List.of("u", 404, error, body, headers), got[0]);
    }

    @Test
    public void interceptedEventIsLoggedAsAuto() {
        ObjectAdapter adapter = new ObjectAdapter(service.eventLogger);
        // An empty origin is logged as auto with the current wall-clock time, and any other origin
        // throws.
        adapter.onEvent("", "e", null);
        EventLogger.Event event = service.eventLogger.events.get(0);
        assertEquals("auto e", event.origin + " " + event.name);
        assertTrue(System.currentTimeMillis() - event.timestamp < 1000);

        assertEquals("Unexpected call on client side",
                assertThrows(IllegalStateException.class, () -> adapter.onEvent("app", "e", null)).getMessage());
    }

    @Test
    public void pendingUrlIsStoredOnWorkerAndExpiresByConfig() throws Exception {
        AnalyticsHost host = new AnalyticsHost(service.preferences);
        ObjectAdapter adapter = new ObjectAdapter(host);
        Bundle params = new Bundle();
        params.putString("a", "1");
        // Called from the test thread, recordEvent throws; submitting it to the worker and calling
        // get() runs it there and waits, so the asserts that follow see its result.
        assertThrows(IllegalStateException.class, () -> adapter.recordEvent("", params));
        host.scheduler.worker.submit(() -> adapter.recordEvent("", new Bundle())).get();
        host.disabled = true;
        host.scheduler.worker.submit(() -> adapter.recordEvent("", params)).get();
        // Neither the empty bundle nor the call made while disabled stores a timestamp, and with
        // no timestamp nothing counts as expired.
        assertFalse(adapter.hasStoredTimestamp());
        assertFalse(adapter.isSessionExpired());

        host.disabled = false;
        host.scheduler.worker.submit(() -> adapter.recordEvent("", params)).get();
        // The pending URL is the origin auto followed by the bundle as a query string, here a=1.
        assertEquals("auto?a=1", host.prefs.prefs.getString("pending_url", null));
        assertTrue(System.currentTimeMillis() - host.prefs.pendingTimestamp.get() < 1000);

        // A timestamp ten seconds old is within the default pendingUrlTtl of 3600000 but past a
        // configured 5000, so only the override makes it expire.
        host.prefs.pendingTimestamp.set(System.currentTimeMillis() - 10000);
        assertFalse(adapter.isSessionExpired());
        host.config.values.put(Flags.pendingUrlTtl.name, 5000L);
        assertTrue(adapter.isSessionExpired());
    }

    @Test
    public void consentCodeNeedsExactlyOneCharacter() {
        // Only a string of exactly one character is read; null and longer strings give
        // UNINITIALIZED.
        assertEquals(ConsentState.DENIED, ObjectAdapter.forSingleChar("D").delegate);
        assertEquals(ConsentState.UNINITIALIZED, ObjectAdapter.forSingleChar(null).delegate);
        assertEquals(ConsentState.UNINITIALIZED, ObjectAdapter.forSingleChar("DD").delegate);
    }
}
