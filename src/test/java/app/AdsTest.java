/*
 * Robolectric tests that drive ad, overlay, media, consent, privacy-dashboard and service-worker
 * callbacks through TaggedDispatcher and ObjectAdapter, then check what reaches the wrapped
 * objects. Most tests build their own objects, but AdsFlags and Store.current are static and
 * shared, so any flag written in one test has to be cleared before the next.
 */
package app;

import static org.junit.Assert.*;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.appcompat.widget.w_2;

import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzfta;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.NativeAdapter;
import callbacks.ServiceWorkerClient;
import app.ads.AdsFlags;
import app.compat.ObjectAdapter;
import app.compat.ResponseHolder;
import app.compat.Session;
import app.compat.Store;
import app.consent.ConsentError;
import app.mediation.AdResult;
import app.overlay.OverlayController;
import app.plugin.ConsentHandler;
import app.wrapper.TaggedDispatcher;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * AdsFlags.instance is a singleton, so without this the zzbcl.zzlq flag that the overlay test
     * turns on would stay on in later tests.
     */
    @After
    public void resetFlags() {
        AdsFlags.instance.flags.values.clear();
    }

    @Test
    public void adCallbackHandsOnResultAndFailure() {
        zzdeh ad = new zzdeh();
        TaggedDispatcher callback = new TaggedDispatcher(ad, 0);
        AdResult result = new AdResult();
        // zzb passes the result instance through unchanged, while zza reduces the throwable to its
        // message, as the two asserts below check.
        callback.zzb(result);
        callback.zza(new IllegalStateException("no fill"));
        assertSame(result, ad.result);
        assertEquals("no fill", ad.failure);
    }

    @Test
    public void overlayEventsNotifyAndClearSession() {
        OverlayController controller = new OverlayController();
        List<String> heard = new ArrayList<>();
        controller.listener = (event, args) -> heard.add(event + args);
        TaggedDispatcher callback = new TaggedDispatcher(controller, 0);
        // Five codes produce four notifications, so one of them notifies nothing; the failure
        // event carries its own code in the args map.
        for (int code : new int[]{8152, 8153, 8154, 8155, 8161}) {
            callback.zza(new zzfta(code, ""));
        }
        assertEquals(List.of("onLMDOverlayOpened{}", "onLMDOverlayClicked{}", "onLMDOverlayClose{}",
                "onLMDOverlayFailedToOpen{error=8161}"), heard);
        callback.zza(new zzfta(8154, "s1"));
        assertEquals("s1", controller.sessionId);
        // Once this flag is on, a second session id no longer replaces the first.
        AdsFlags.instance.flags.values.put(zzbcl.zzlq, true);
        callback.zza(new zzfta(8154, "s2"));
        assertEquals("s1", controller.sessionId);
        controller.sessionData = "data";
        controller.sessionActive = true;
        // Code 8157 clears the session id, the session data and the active flag together.
        callback.zza(new zzfta(8157, ""));
        assertNull(controller.sessionId);
        assertNull(controller.sessionData);
        assertFalse(controller.sessionActive);
    }

    @Test
    public void mediaViewReportsOnlyCompletion() {
        NativeAdapter ad = new NativeAdapter();
        ObjectAdapter view = new ObjectAdapter(ad);
        // Completion arriving before any listener is set must not throw; after that, only
        // onComplete counts, and play and pause do not.
        view.onComplete(null);
        int[] completed = {0};
        ad.listener = () -> completed[0]++;
        view.onPlay(null);
        view.onPause(null);
        view.onComplete(null);
        assertEquals(1, completed[0]);
    }

    @Test
    public void consentFailureAnswersErrorAndSwallowsThrow() {
        List<String> errors = new ArrayList<>();
        new TaggedDispatcher(new ConsentHandler((c, m, d) -> errors.add(c + m + d)), 0)
                .onConsentFormLoadFailure(new ConsentError(3, "offline"));
        assertEquals(List.of("3offline"), errors);
        // A handler that throws must not escape onConsentFormLoadFailure; if it did, this test
        // would fail.
        new TaggedDispatcher(new ConsentHandler((c, m, d) -> {
            throw new IllegalStateException();
        }), 0).onConsentFormLoadFailure(new ConsentError(3, "offline"));
    }

    @Test
    public void privacyDashboardSavesSessionOrLogs() {
        w_2 owner = new w_2();
        owner.c = new TaggedDispatcher(0);
        ObjectAdapter callback = new ObjectAdapter(new Session(new Store(owner)));
        // A 200 response carrying both keys stores the session id, the expiry and the owner in the
        // static Store.current.
        callback.onResponse(new ResponseHolder(200), "{\"device_session_id\":\"s1\",\"expires_in\":60}");
        assertEquals("s1", Store.current.sessionId);
        assertEquals(60, Store.current.expiresIn);
        assertSame(owner, Store.current.owner);
        // A 500 response and a 200 response that lacks expires_in each leave s1 in place and log
        // one SdkLog line instead.
        callback.onResponse(new ResponseHolder(500), "");
        callback.onResponse(new ResponseHolder(200), "{\"device_session_id\":\"s2\"}");
        assertEquals("s1", Store.current.sessionId);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SdkLog");
        assertTrue(logs.get(0).msg.endsWith("Error code = 500"));
        assertTrue(logs.get(1).msg.contains("expires_in"));
    }

    @Test
    public void serviceWorkerInterceptsThroughClient() {
        // A proxy that answers null to every method, used only as an object whose identity the
        // client below matches.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{WebResourceRequest.class}, (p, m, a) -> null);
        WebResourceResponse response = new WebResourceResponse("text/plain", "utf-8", null);
        ObjectAdapter worker = new ObjectAdapter((ServiceWorkerClient) r -> r == request ? response : null);
        // The adapter advertises exactly one feature and hands the request to the client, which
        // returns the response only for this exact instance.
        assertArrayEquals(new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"}, worker.getSupportedFeatures());
        assertSame(response, worker.shouldInterceptRequest(request));
    }
}
