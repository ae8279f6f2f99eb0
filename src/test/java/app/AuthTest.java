/*
 * Robolectric tests for auth wrappers: App Check tokens placed into an identity-provider Uri, TOTP
 * enrollment results, provider id checks, a recaptcha fallback, realtime token changes and an API
 * client's connected and disconnected state. Each test builds its own objects through
 * TaggedDispatcher or ObjectAdapter and checks the return values, the thrown exceptions and the
 * log lines.
 */
package app;

import static org.junit.Assert.*;

import android.net.Uri;
import android.util.Log;

import app.appcheck.AppCheckError;
import app.auth.TotpEnrollmentSecret;
import app.compat.ObjectAdapter;
import app.token.AppCheckTokenResult;
import app.wrapper.TaggedDispatcher;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.p0_2;
import com.google.android.gms.common.api.internal.s0_2;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import connection.RealtimeConnection;
import database.Repository;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @Test
    public void idpAppCheckPutsTokenInFragment() throws Exception {
        Uri uri = Uri.parse("https://idp.test/auth?x=1#old");
        TaggedDispatcher d = new TaggedDispatcher(uri, 24);
        // The old fragment is replaced by fac= followed by the token, while the scheme-specific
        // part, query included, stays as it was.
        Uri withToken = (Uri) d.then(Tasks.forResult(new AppCheckTokenResult("tok", null)));
        assertEquals("//idp.test/auth?x=1 fac=tok", withToken.getSchemeSpecificPart() + " " + withToken.getFragment());
        // A result that carries an error still supplies its token, and it logs exactly one line
        // under GenericIdpActivity.
        assertEquals("fac=ph", ((Uri) d.then(Tasks.forResult(new AppCheckTokenResult("ph", new AppCheckError("no"))))).getFragment());
        assertEquals(1, ShadowLog.getLogsForTag("GenericIdpActivity").size());
        // A failed task yields the original Uri, unchanged.
        assertEquals(uri, d.then(Tasks.forException(new Exception("down"))));
    }

    @Test
    public void totpEnrollmentMakesSecret() throws Exception {
        FirebaseAuth auth = new FirebaseAuth("app");
        TaggedDispatcher d = new TaggedDispatcher(auth, 0);
        // Trace: zzahn("sess", 30, 6, 99L, "SHA1", "key") gives key "key", algorithm SHA1, code
        // length 6, interval 30, deadline 99 and session "sess", so the constructor's argument
        // order differs from the order of the fields.
        TotpEnrollmentSecret s = (TotpEnrollmentSecret) ((Task) d.then(Tasks.forResult(new zzahn("sess", 30, 6, 99L, "SHA1", "key")))).getResult();
        assertEquals("key SHA1 6 30 99 sess", s.sharedSecretKey + " " + s.hashAlgorithm + " " + s.codeLength + " " + s.codeInterval + " " + s.enrollmentCompletionDeadline + " " + s.sessionInfo);
        assertSame(auth, s.auth);
        Exception e = new Exception("x");
        // A failed task passes through the very same exception, and a result of any other type is
        // rejected with that type's class name in the message.
        assertSame(e, ((Task) d.then(Tasks.forException(e))).getException());
        assertTrue(assertThrows(IllegalArgumentException.class, () -> d.then(Tasks.forResult(new zzahh()))).getMessage().contains(zzahh.class.getName()));
        // An empty key, an empty algorithm and an empty session info are each rejected on their
        // own.
        for (zzahn r : new zzahn[] {new zzahn("s", 1, 1, 1L, "A", ""), new zzahn("s", 1, 1, 1L, "", "k"), new zzahn("", 1, 1, 1L, "A", "k")}) {
            assertThrows(IllegalArgumentException.class, () -> d.then(Tasks.forResult(r)));
        }
    }

    @Test
    public void oauthProviderChecksFacebook() {
        FirebaseAuth auth = new FirebaseAuth("app");
        // An ordinary provider id passes; one id is refused unless the FirebaseAuth was built with
        // Boolean.TRUE; an empty id is refused; and a null auth throws NullPointerException.
        assertEquals("github.com", ObjectAdapter.forProvider("github.com", auth).providerId);
        assertThrows(IllegalArgumentException.class, () -> ObjectAdapter.forProvider("facebook.com", auth));
        assertEquals("facebook.com", ObjectAdapter.forProvider("facebook.com", new FirebaseAuth(Boolean.TRUE)).providerId);
        assertThrows(IllegalArgumentException.class, () -> ObjectAdapter.forProvider("", auth));
        assertThrows(NullPointerException.class, () -> ObjectAdapter.forProvider("github.com", null));
    }

    @Test
    public void recaptchaFailsOpen() throws Exception {
        ObjectAdapter a = new ObjectAdapter((callbacks.TokenTask) token -> "call:" + token);
        // The token is handed to the TokenTask; when the task fails, the NO_RECAPTCHA placeholder
        // is handed over instead and an ERROR line is logged, so the call still goes ahead.
        assertEquals("call:t1", a.then(Tasks.forResult("t1")));
        assertEquals("call:NO_RECAPTCHA", a.then(Tasks.forException(new Exception("x"))));
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("RecaptchaCallWrapper").get(0).type);
    }

    @Test
    public void realtimeAuthTokenChange() {
        RealtimeConnection c = new RealtimeConnection();
        ObjectAdapter a = new ObjectAdapter(new Repository(c));
        // While disconnected, a new token is only stored; once connected, each change sends an
        // auth message with the token as cred, and a null token sends unauth with an empty body.
        a.onTokenChanged("t");
        assertEquals("t", c.authToken);
        assertTrue(c.outgoing.isEmpty());
        c.connected = true;
        a.onTokenChanged("t2");
        assertEquals(Map.of("a", "auth", "b", Map.of("cred", "t2")), c.outgoing.get(0));
        a.onTokenChanged(null);
        assertEquals(Map.of("a", "unauth", "b", Map.of()), c.outgoing.get(1));
    }

    @Test
    public void apiClientConnectWakesWaiters() throws Exception {
        s0_2 s = new s0_2();
        g_2 client = new g_2();
        s.f.put(null, client);
        // countDown runs while the waiter holds s.a, so c() is called only after the lock has been
        // taken, and the ten-second bound turns a missed signal into a false result instead of a
        // hang.
        CountDownLatch locked = new CountDownLatch(1);
        boolean[] woke = new boolean[1];
        Thread waiter = new Thread(() -> {
            s.a.lock();
            locked.countDown();
            try {
                woke[0] = s.b.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            } finally {
                s.a.unlock();
            }
        });
        waiter.start();
        locked.await();
        new ObjectAdapter(s).c();
        waiter.join();
        assertTrue(woke[0]);
        assertTrue(client.connected);
    }

    @Test
    public void apiClientDisconnectedState() {
        s0_2 s = new s0_2();
        g_2 client = new g_2();
        client.connected = true;
        s.f.put(null, client);
        s.B.p.add("scope");
        ObjectAdapter a = new ObjectAdapter(s);
        // The test expects j() to disconnect the client and empty the scope set, m() to queue the
        // call and return it, n() to answer true, and o() to refuse the call while disconnected.
        a.j();
        assertFalse(client.connected);
        assertTrue(s.B.p.isEmpty());
        d_2 call = new d_2();
        assertSame(call, a.m(call));
        assertSame(call, s.B.h.peek());
        assertTrue(a.n());
        assertEquals("GoogleApiClient is not connected yet.", assertThrows(IllegalStateException.class, () -> a.o(call)).getMessage());
        // A p0_2 whose connected field is set reports true through the adapter.
        p0_2 p = new p0_2();
        p.connected = true;
        assertTrue(new ObjectAdapter(p).isConnected());
    }
}
