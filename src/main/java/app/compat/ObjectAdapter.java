/*
 * Wraps one delegate object and exposes it through many unrelated callback and helper interfaces,
 * so each method casts the delegate to the single type it needs: an r_2 for the write methods, an
 * analytics host or event logger for event recording, a keystore, a concurrent font map, a byte
 * array for JSON output, a byte buffer for unsigned reads, and so on. The constructor used decides
 * what the delegate is, and calling a method meant for another delegate type fails with
 * ClassCastException. Font loading runs selectBest to pick a file, then the temp-file helpers to
 * create the Typeface, then records the result in the kind-4 map. Static helpers choose fonts,
 * build consent states and build sign-in configs.
 */
package app.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.w_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.j_2;
import androidx.datastore.preferences.protobuf.r_2;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.common.api.internal.p0_2;
import com.google.android.gms.common.api.internal.q0_2;
import com.google.android.gms.common.api.internal.s0_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.z_2;
import com.google.android.gms.internal.firebase_auth_api.zzafb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.WireFormat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import ads.NativeAdapter;
import callbacks.ServiceWorkerClient;
import callbacks.TokenTask;
import app.util.Checks;
import common.Asserts;
import common.CacheHolder;
import common.ConfigBuilder;
import connection.RealtimeConnection;
import coordinator.BehaviorParams;
import dashboard.SessionEntry;
import database.AuthTokenListener;
import database.Repository;
import app.wrapper.TaggedDispatcher;
import app.graphics.StyleExtractor;
import app.measurement.MeasurementPrefs;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import encoding.TextCodec;
import fontprovider.FontInfo;
import fontres.FontFamilyEntry;
import fontres.FontFileEntry;
import holders.ValueHolder;
import inject.TokenListener;
import logging.DigestListener;
import logging.Hashing;
import measurement.AnalyticsHost;
import measurement.ConsentCodes;
import measurement.ConsentState;
import measurement.EventInterceptor;
import measurement.EventLogger;
import measurement.Flags;
import measurement.Scheduler;
import priority.Priority;
import providers.ValueProvider;
import scheduling.Flag;
import scheduling.SchedulingConfig;
import time.Clock;
import typeface.TypefaceCache;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsData;

public class ObjectAdapter  implements MenuCallback, InsetsListener, ServiceWorkerClientBoundaryInterface, ReplayListener, SessionHandler, MediaViewListener, TokenListener, DigestListener, EventInterceptor, Continuation, AuthTokenListener, q0_2, z_2, f_2, ValueHolder {
    public static ObjectAdapter instance;
    /**
     * Holds a different type depending on the constructor used; every instance method casts it, so
     * the caller must pair methods with the matching delegate type.
     */
    public Object delegate;

    public  ObjectAdapter() {
        // A weakly keyed set: WeakHashMap drops an entry once its key is garbage collected, so
        // elements vanish when nothing else holds them.
        this.delegate = Collections.newSetFromMap(new WeakHashMap<>());
    }

    /**
     * Kind 4 gives the concurrent map that loadFontFamily fills, kind 12 opens the Android
     * keystore and makes sure an AES key exists, and any other value takes a new Registry for
     * collectValues.
     */
    public  ObjectAdapter(int kind)
        throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        switch(kind) {
            case 4: {
                this.delegate = new ConcurrentHashMap();
                return;
            }
            case 12: {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // The delegate is assigned before load, so it holds the keystore even if
                    // loading or key generation then fails; if getInstance itself throws, delegate
                    // stays null.
                    this.delegate = keyStore;
                    keyStore.load(null);
                    // the AES key is only generated when the keystore does not hold it yet
                    if(keyStore != null
                            && !(keyStore.containsAlias("fl.install.id.sec.key"))) {
                        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        // The key may encrypt and decrypt in CBC mode with PKCS7 padding, and
                        // setRandomizedEncryptionRequired(false) lets callers supply their own IV
                        // instead of the keystore insisting on a random one.
                        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("fl.install.id.sec.key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(new String[]{"CBC"}).setEncryptionPaddings(new String[]{"PKCS7Padding"}).setRandomizedEncryptionRequired(false).setDigests(new String[]{"SHA-256", "SHA-512"}).build();
                        generator.init(spec);
                        generator.generateKey();
                    }
                }
                catch(NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | KeyStoreException | IOException | NullPointerException error) {
                    error.getMessage();
                    Log.getStackTraceString(error);
                }
                catch(Exception error) {
                    error.getMessage();
                    Log.getStackTraceString(error);
                }

                return;
            }
            default: {
                this.delegate = Registry.create();
                return;
            }
        }
    }

    public  ObjectAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public static ObjectAdapter forSingleChar(String code) {
        // Only a string of exactly one character is decoded; null, empty or longer input such as
        // "ab" yields ConsentState.UNINITIALIZED.
        return new ObjectAdapter(!TextUtils.isEmpty(code) && code.length() <= 1 ? ConsentCodes.fromChar(code.charAt(0)) : ConsentState.UNINITIALIZED);
    }

    // picks the candidate closest to the requested weight and italic style
    public static Object selectBest(Object[] candidates, int style, StyleExtractor metrics) {
        // Returns null only for an empty array; otherwise some candidate is always chosen.
        Object best = null;
        // The target is 700 when the BOLD bit is set and 400 otherwise; the ITALIC bit is checked
        // separately.
        int targetWeight = (style & Typeface.BOLD) == 0 ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD;
        boolean italic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        int index;
        for(index = 0; index < candidates.length; ++index) {
            Object candidate = candidates[index];
            // Weight distance counts double and a style mismatch adds one, so weight dominates:
            // for BOLD upright, a 700 italic font scores 1 while a 400 upright font scores 600.
            int score = Math.abs(metrics.getWeight(candidate) - targetWeight) * 2 + (metrics.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate when scores tie.
            if(best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }

        return best;
    }

    public static ConfigBuilder forProvider(String providerId, FirebaseAuth auth) {
        // providerId must be non-empty and auth non-null; facebook.com is rejected unless
        // zzafb.zza accepts auth.a, and any other id passes straight into the ConfigBuilder.
        Checks.checkNotEmpty(providerId);
        Checks.checkNotNull(auth);
        if(("facebook.com".equals(providerId) && !zzafb.zza(auth.a))) {
            throw new IllegalArgumentException("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.");
        }

        return new ConfigBuilder(providerId, auth, 0);
    }

    /**
     * Each write method below hands a field number and value to the r_2 delegate; they differ only
     * in which r_2 call they use and how the value is converted.
     */
    public void writeBool(int fieldNumber, boolean value) {
        ((r_2)this.delegate).V0(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, j_2 value) {
        ((r_2)this.delegate).X0(fieldNumber, value);
    }

    /**
     * The double is passed as its raw bit pattern through the same call as writeFixed64, so NaN
     * payload bits are kept.
     */
    public void writeDouble(int fieldNumber, double value) {
        ((r_2)this.delegate).b1(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeInt32(int fieldNumber, int value) {
        ((r_2)this.delegate).d1(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        ((r_2)this.delegate).Z0(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        ((r_2)this.delegate).b1(fieldNumber, value);
    }

    /**
     * Here the value comes before the field number, unlike the other writers; the float travels as
     * raw bits through the same call as writeFixed32.
     */
    public void writeFloat(float value, int fieldNumber) {
        ((r_2)this.delegate).Z0(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeGroup(int fieldNumber, h1_2 schema, Object message) {
        // message must be a b_2; schema writes it between the two tags using output.h, and both
        // tags carry the same field number so a reader can pair them.
        r_2 output = (r_2)this.delegate;
        b_2 value = (b_2)message;
        // start-group and end-group tags around the nested message
        output.j1(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
        schema.i(value, output.h);
        output.j1(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }

    public void writeUInt32(int fieldNumber, int value) {
        ((r_2)this.delegate).k1(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        ((r_2)this.delegate).m1(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, h1_2 schema, Object message) {
        ((r_2)this.delegate).f1(fieldNumber, ((b_2)message), schema);
    }

    public void writeSFixed32(int fieldNumber, int value) {
        ((r_2)this.delegate).Z0(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) {
        ((r_2)this.delegate).b1(fieldNumber, value);
    }

    // zigzag encoding
    public void writeSInt32(int fieldNumber, int value) {
        ((r_2)this.delegate).k1(fieldNumber, value >> 31 ^ value << 1);
    }

    // zigzag encoding
    public void writeSInt64(int fieldNumber, long value) {
        ((r_2)this.delegate).m1(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Enums go through the same call as writeInt32.
     */
    public void writeEnum(int fieldNumber, int value) {
        ((r_2)this.delegate).d1(fieldNumber, value);
    }

    /**
     * writeInt64, writeUInt64 and the zigzagged writeSInt64 all end in m1.
     */
    public void writeInt64(int fieldNumber, long value) {
        ((r_2)this.delegate).m1(fieldNumber, value);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        // Only a null or empty origin is handled; any non-empty origin throws
        // IllegalStateException.
        if(!TextUtils.isEmpty(origin)) {
            ((EventLogger)this.delegate).host.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }

        EventLogger logger = (EventLogger)this.delegate;
        logger.clock().getClass();
        // The event is logged under origin auto, stamped with the wall-clock time read here.
        logger.logEvent("auto", name, params, true, true, System.currentTimeMillis());
    }

    public void recordEvent(String path, Bundle params) {
        // Must run on the scheduler's worker thread; when the host is disabled nothing is stored.
        Scheduler scheduler = ((AnalyticsHost)this.delegate).scheduler;
        AnalyticsHost.ensureActive(scheduler);
        scheduler.checkOnWorkerThread();
        if(((AnalyticsHost)this.delegate).isDisabled()) {
            return;
        }

        String url;
        // An empty bundle produces no URL, so the stored prefs keep their previous values.
        if(params.isEmpty()) {
            url = null;
        }
        else {
            // The path defaults to auto and each bundle key becomes a query parameter read with
            // getString, so a null path with {a: "1"} builds auto?a=1.
            String resolvedPath = path == null || path.isEmpty() ? "auto" : path;
            Uri.Builder builder = new Uri.Builder();
            builder.path(resolvedPath);
            Iterator keys = params.keySet().iterator();
            while(keys.hasNext()) {
                Object key = keys.next();
                builder.appendQueryParameter(((String)key), params.getString(((String)key)));
            }

            url = builder.build().toString();
        }

        // The URL and the time it was stored are written together; isSessionExpired later measures
        // age from this timestamp.
        if(!TextUtils.isEmpty(url)) {
            MeasurementPrefs prefs = ((AnalyticsHost)this.delegate).prefs;
            AnalyticsHost.ensureInitialized(prefs);
            prefs.pendingUrl.set(url);
            MeasurementPrefs timestampPrefs = ((AnalyticsHost)this.delegate).prefs;
            AnalyticsHost.ensureInitialized(timestampPrefs);
            ((AnalyticsHost)this.delegate).clock.getClass();
            long now = System.currentTimeMillis();
            timestampPrefs.pendingTimestamp.set(now);
        }
    }

    public boolean hasStoredTimestamp() {
        AnalyticsHost host = (AnalyticsHost)this.delegate;
        MeasurementPrefs prefs = host.prefs;
        AnalyticsHost.ensureInitialized(prefs);
        // Zero or a negative value counts as no stored timestamp.
        return (prefs.pendingTimestamp.get()) > 0;
    }

    public boolean isSessionExpired() {
        // Returns false without a stored timestamp; otherwise expired means older than the
        // Flags.pendingUrlTtl value, e.g. stored 1000, now 5000, TTL 3000 gives 4000 > 3000, true.
        if(!this.hasStoredTimestamp()) {
            return false;
        }

        ((AnalyticsHost)this.delegate).clock.getClass();
        long now = System.currentTimeMillis();
        AnalyticsHost host = (AnalyticsHost)this.delegate;
        MeasurementPrefs prefs = host.prefs;
        AnalyticsHost.ensureInitialized(prefs);
        return now - prefs.pendingTimestamp.get() > host.config.getLong(null, Flags.pendingUrlTtl);
    }

    @Override
    public Object getDelegate() {
        return this.delegate;
    }

    @Override
    public void b(Bundle bundle) {
    }

    @Override
    public void c() {
        // The lock is held while z is replaced by a new m0_2 built from the client's own fields, j
        // is called on it and b is signalled; finally releases the lock even if j throws.
        s0_2 client = (s0_2)this.delegate;
        client.a.lock();
        try {
            client.z = new m0_2(client, client.w, client.x, client.d, client.y, client.a, client.c);
            client.z.j();
            client.b.signalAll();
        }
        finally {
            client.a.unlock();
        }
    }

    @Override
    public void onTokenChanged(String token) {
        // The new token is always stored on the connection but sent only while connected; when
        // disconnected it is just kept on the connection.
        Repository repository = (Repository)this.delegate;
        Object[] noArgs = new Object[0];
        repository.logger.debug(null, "Auth token changed, triggering auth token refresh");
        RealtimeConnection realtime = repository.connection;
        realtime.logger.debug(null, "Auth token refreshed.", noArgs);
        realtime.authToken = token;
        if(realtime.isConnected()) {
            // A null token sends an unauth action instead, after asserting the connection is up
            // and the stored token is null, which holds because it was just assigned.
            if(token != null) {
                realtime.sendAuth(false);
            }
            else {
                Asserts.check("Must be connected to send unauth.", realtime.isConnected());
                Asserts.check("Auth token must not be set.", realtime.authToken == null);
                realtime.sendAction("unauth", false, Collections.emptyMap(), null);
            }
        }
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        CoordinatorLayout layout = (CoordinatorLayout)this.delegate;
        // Everything is skipped when the insets equal the stored ones, so repeated delivery of the
        // same insets causes no relayout.
        if(!Objects.equals(layout.y, insets)) {
            layout.y = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            layout.z = hasTopInset;
            // The layout draws only when there is a top inset or a background; with neither,
            // setWillNotDraw(true) skips onDraw.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            if(!insets.impl.isConsumed()) {
                int childCount = layout.getChildCount();
                int index;
                for(index = 0; index < childCount; ++index) {
                    View child = layout.getChildAt(index);
                    if(child.getFitsSystemWindows()) {
                        ((BehaviorParams)child.getLayoutParams()).getClass();
                    }
                }
            }

            layout.requestLayout();
        }

        // The insets are returned exactly as received.
        return insets;
    }

    @Override
    public void g(ConnectionResult result, i_2 api, boolean optional) {
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        // Writes a params object holding the decoded text for bodies under 10000 bytes; larger
        // bodies get only an MD5 digest under bodydigest, left out if Hashing.digest returns null.
        // bodylength is always the byte count, so a 12000-byte body gives bodydigest plus
        // bodylength 12000.
        writer.name("params").beginObject();
        byte[] body = (byte[])this.delegate;
        int length = body.length;
        String text = TextCodec.decode(body);
        if(length < 10000) {
            writer.name("body").value(text);
        }
        else {
            String digest = Hashing.digest(text, "MD5");
            if(digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }

        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public Object get() {
        // Builds a SchedulingConfig from the provided clock: DEFAULT with delta 30000 ms, HIGHEST
        // with 1000 ms and VERY_LOW with one day, each with a one-day maximum delay.
        Clock clock = (Clock)((ValueProvider)this.delegate).get();
        HashMap configs = new HashMap();
        Priority level = Priority.DEFAULT;
        ConfigBuilder builder = new ConfigBuilder(8);
        Set flags = Collections.emptySet();
        if(flags == null) {
            throw new NullPointerException("Null flags");
        }

        builder.flags = flags;
        builder.delta = 30000;
        builder.maxAllowedDelay = DateUtils.DAY_IN_MILLIS;
        configs.put(level, builder.build());
        level = Priority.HIGHEST;
        builder = new ConfigBuilder(8);
        flags = Collections.emptySet();
        if(flags == null) {
            throw new NullPointerException("Null flags");
        }

        builder.flags = flags;
        builder.delta = DateUtils.SECOND_IN_MILLIS;
        builder.maxAllowedDelay = DateUtils.DAY_IN_MILLIS;
        configs.put(level, builder.build());
        level = Priority.VERY_LOW;
        builder = new ConfigBuilder(8);
        flags = Collections.emptySet();
        if(flags == null) {
            throw new NullPointerException("Null flags");
        }

        builder.flags = flags;
        builder.delta = DateUtils.DAY_IN_MILLIS;
        builder.maxAllowedDelay = DateUtils.DAY_IN_MILLIS;
        // VERY_LOW swaps its empty flag set for an unmodifiable set holding only DEVICE_IDLE.
        Flag[] idleFlags = new Flag[]{Flag.DEVICE_IDLE};
        Set idleOnly = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if(idleOnly == null) {
            throw new NullPointerException("Null flags");
        }

        builder.flags = idleOnly;
        configs.put(level, builder.build());

        if(clock == null) {
            throw new NullPointerException("missing required property: clock");
        }

        // Throws unless every Priority constant has an entry; three are put above, so this passes
        // only while Priority has no constants beyond these.
        if(configs.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }

        return new SchedulingConfig(clock, configs);
    }

    @Override
    public String[] getSupportedFeatures() {
        // The only feature advertised is request interception, matching shouldInterceptRequest
        // below, which forwards each request to the ServiceWorkerClient delegate.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return ((ServiceWorkerClient)this.delegate).shouldInterceptRequest(request);
    }

    @Override
    public void onMenuChanged(MenuModel menuBuilder) {
        // Forwards to K only when it is set.
        MenuCallback presenter = ((ActionMenuView)this.delegate).K;
        if(presenter != null) {
            presenter.onMenuChanged(menuBuilder);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem item) {
        // Reports the item as handled only when P is set and its onItemClick returns true.
        if(((ActionMenuView)this.delegate).P != null
                && ((SessionEntry)((ActionMenuView)this.delegate).P).onItemClick(item)) {
            return true;
        }

        return false;
    }

    @Override
    public Object then(Task task) {
        TokenTask call = (TokenTask)this.delegate;
        // On success the token string goes to withToken; on failure the error is logged and
        // withToken gets the literal NO_RECAPTCHA, so the wrapped call still runs.
        if(task.isSuccessful()) {
            return call.withToken(((String)task.getResult()));
        }

        Throwable error = task.getException();
        Checks.checkNotNull(error);
        Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + error.getMessage() + "\n\n Failing open with a fake token.");
        return call.withToken("NO_RECAPTCHA");
    }

    @Override
    public void i(int cause) {
    }

    @Override
    public boolean isConnected() {
        // Connection state is whatever j on the p0_2 delegate returns.
        return ((p0_2)this.delegate).j();
    }

    @Override
    public void j() {
        // Disconnects every value in f, then replaces B.p with an empty set.
        s0_2 client = (s0_2)this.delegate;
        Iterator clients = client.f.values().iterator();
        while(clients.hasNext()) {
            ((g_2)clients.next()).disconnect();
        }

        client.B.p = Collections.emptySet();
    }

    @Override
    public StreamSerializer createSerializer(int kind) {
        // kind is ignored; each call returns a new TaggedDispatcher over CodecConfig(3).
        return new TaggedDispatcher(new CodecConfig(3), 16);
    }

    @Override
    public d_2 m(d_2 call) {
        ((s0_2)this.delegate).B.h.add(call);
        return call;
    }

    @Override
    public boolean n() {
        // Always reports true.
        return true;
    }

    @Override
    public d_2 o(d_2 call) {
        // Always throws, whatever call is passed.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void onComplete(MediaView view) {
        // Only completion is forwarded, and only when the NativeAdapter has a listener; the other
        // MediaView callbacks do nothing.
        if(((NativeAdapter)this.delegate).listener != null) {
            ((NativeAdapter)this.delegate).listener.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView view) {
    }

    @Override
    public void onExitFullscreen(MediaView view) {
    }

    @Override
    public void onFullscreenBackground(MediaView view) {
    }

    @Override
    public void onFullscreenForeground(MediaView view) {
    }

    @Override
    public void onPause(MediaView view) {
    }

    @Override
    public void onPlay(MediaView view) {
    }

    @Override
    public void onVolumeChange(MediaView view, float volume) {
    }

    @Override
    public void onResponse(ResponseHolder response, Object body) {
        try {
            // Only status 200 is parsed: device_session_id and expires_in become a SessionEntry
            // saved through Store.save, and any other status logs a warning with the code. A body
            // that is not valid JSON or lacks either key raises JSONException, which is logged the
            // same way.
            int status = response.statusCode;
            if(status == HttpURLConnection.HTTP_OK) {
                JSONObject json = new JSONObject(((String)body));
                w_2 owner = ((Session)this.delegate).store.owner;
                String sessionId = json.getString("device_session_id");
                long expiresIn = json.getLong("expires_in");
                SessionEntry entry = new SessionEntry(sessionId, expiresIn, owner);
                Store.save(entry);
                ((TaggedDispatcher)((Session)this.delegate).store.owner.c).getClass();
                Log.d("FlurryFlutterPlugin", "Privacy Dashboard opened successfully.");
            }
            else {
                SdkLog.log(Log.WARN, "Error in getting privacy dashboard url. Error code = " + String.valueOf(status));
                ((TaggedDispatcher)((Session)this.delegate).store.owner.c).getClass();
                Log.d("FlurryFlutterPlugin", "Opening Privacy Dashboard failed.");
            }

            return;
        }
        catch(JSONException error) {
            SdkLog.logException(Log.WARN, "Error in getting privacy dashboard url. ", error);
            ((TaggedDispatcher)((Session)this.delegate).store.owner.c).getClass();
            Log.d("FlurryFlutterPlugin", "Opening Privacy Dashboard failed.");
        }
    }

    public HashMap collectValues(Filter filter) {
        Registry registry = (Registry)this.delegate;
        // On first use the registry is prepared and its CacheHolder created, so later calls reuse
        // the same cache.
        if(registry.holder == null) {
            registry.prepare();
            registry.holder = new CacheHolder(registry.source, registry.key);
        }

        Cache cache = registry.holder.cache;
        HashMap values = new HashMap();
        // A null filter flattens every group into one map; when two groups share a key, the group
        // iterated later wins because put overwrites.
        if(filter == null) {
            Iterator groups = cache.entries.values().iterator();
            while(groups.hasNext()) {
                Object group = groups.next();
                Iterator entries = ((Map)group).entrySet().iterator();
                while(entries.hasNext()) {
                    Object entry = entries.next();
                    values.put(((String)((Map.Entry)entry).getKey()), ((Value)((Map.Entry)entry).getValue()).getValue());
                }
            }
        }
        else {
            // With a filter only that group is copied, and an unknown filter returns an empty map.
            Map group = cache.entries.get(filter);
            if(group != null) {
                Iterator entries = group.entrySet().iterator();
                while(entries.hasNext()) {
                    Object entry = entries.next();
                    values.put(((String)((Map.Entry)entry).getKey()), ((Value)((Map.Entry)entry).getValue()).getValue());
                }
            }
        }

        return values;
    }

    public Typeface loadFontFamily(Context context, FontFamilyEntry family, Resources resources, int style) {
        // The delegate must be the concurrent map from constructor kind 4; it maps each loaded
        // typeface's native handle back to its family.
        TaggedDispatcher metrics = new TaggedDispatcher(this, 6);
        FontFileEntry file = (FontFileEntry)ObjectAdapter.selectBest(family.entries, style, metrics);
        // Returns null when the family has no entries.
        if(file == null) {
            return null;
        }

        int resourceId = file.resourceId;
        String fileName = file.fileName;
        // Loading goes through TypefaceCache.impl, and a successful result is cached under a key
        // built from resources, id, name and style.
        Typeface loaded = TypefaceCache.impl.createFromResources(context, resources, resourceId, fileName, style);
        if(loaded != null) {
            String key = TypefaceCache.createKey(resources, resourceId, fileName, 0, style);
            TypefaceCache.cache.put(key, loaded);
        }

        long nativeInstance = 0;
        if(loaded != null) {
            try {
                // native_instance is a private Typeface field read by reflection; if it is missing
                // or inaccessible the error is logged, the handle stays 0 and no map entry is
                // made.
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeInstance = ((Number)field.get(loaded)).longValue();
            }
            catch(NoSuchFieldException error) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", error);
            }
            catch(IllegalAccessException error) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", error);
            }
        }

        if(nativeInstance != 0) {
            ((ConcurrentHashMap)this.delegate).put(nativeInstance, family);
        }

        return loaded;
    }

    public long readUnsignedInt() {
        // getInt reads four bytes in the buffer's byte order and moves the position on by four;
        // masking into a long makes it unsigned, so bytes FF FF FF FF give 4294967295 rather than
        // -1.
        return ((ByteBuffer)this.delegate).getInt() & 0xffffffffL;
    }

    public void skipBytes(int count) {
        // Advances the position by count without reading; position throws IllegalArgumentException
        // if the result is negative or past the limit.
        ByteBuffer buffer = (ByteBuffer)this.delegate;
        ((Buffer)buffer).position(buffer.position() + count);
    }

    public FontInfo selectFont(int style, FontInfo[] fonts) {
        // Uses the same weight and italic scoring as selectBest, with a TaggedDispatcher over this
        // adapter as the metrics.
        return (FontInfo)ObjectAdapter.selectBest(fonts, style, new TaggedDispatcher(this, 4));
    }

    public Typeface loadFromUri(Context context, FontInfo[] fonts, int style) {
        // An empty array returns null before anything is opened; an IOException while opening or
        // reading returns null, and the stream goes to closeQuietly on every path, still null if
        // opening failed.
        if(fonts.length < 1) {
            return null;
        }

        InputStream stream = null;
        FontInfo font = this.selectFont(style, fonts);
        try {
            stream = context.getContentResolver().openInputStream(font.uri);
            return this.createFromStream(context, stream);
        }
        catch(IOException error) {
            return null;
        }
        finally {
            FontCache.closeQuietly(stream);
        }
    }

    public Typeface createFromStream(Context context, InputStream stream) {
        // The stream is copied to a temp file because Typeface.createFromFile takes a path; no
        // temp file, a failed copy or a RuntimeException from createFromFile each return null.
        File file = FontCache.getTempFile(context);
        if(file == null) {
            return null;
        }

        // the temporary file is removed on every path
        try {
            if(!FontCache.copyToFile(file, stream)) {
                return null;
            }

            return Typeface.createFromFile(file.getPath());
        }
        catch(RuntimeException error) {
            return null;
        }
        finally {
            file.delete();
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        // Follows the same temp-file route as createFromStream but copies the raw resource;
        // fileName and style are not used here.
        File file = FontCache.getTempFile(context);
        if(file == null) {
            return null;
        }

        // the temporary file is removed on every path
        try {
            if(!FontCache.copyResourceToFile(file, resources, resourceId)) {
                return null;
            }

            return Typeface.createFromFile(file.getPath());
        }
        catch(RuntimeException error) {
            return null;
        }
        finally {
            file.delete();
        }
    }

    /**
     * Leaves delegate null.
     */
    public  ObjectAdapter(int first, int second) {
    }
}
