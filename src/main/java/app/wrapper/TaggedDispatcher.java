/*
 * Routes callbacks from many unrelated interfaces through one class. Each instance holds a target
 * object and an integer tag; each interface method casts the target to the type it expects, and
 * methods that serve several roles switch on the tag. The constructor used fixes that pair, so it
 * decides which methods can be called without a ClassCastException. The tag-only constructors
 * create their own target: an ArrayDeque for tag 29, otherwise an ArrayList. The no-argument
 * constructor creates an AtomicBoolean.
 */
package app.wrapper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzfta;
import com.google.android.gms.internal.ads.zzftb;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.s1_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdsFlags;
import app.appcheck.AppCheckError;
import app.auth.TotpEnrollmentSecret;
import app.check.Require;
import app.compat.CodecConfig;
import app.compat.QueuedTask;
import app.compat.SchedulerHolder;
import app.compat.SerializerFactory;
import app.compat.StreamSerializer;
import app.compat.TaskScheduler;
import app.consent.ConsentError;
import app.consent.ConsentLoadFailureListener;
import app.core.NodePath;
import app.crypto.EngineFactoryPolicy;
import app.crypto.EngineGetter;
import app.crypto.EngineProvider;
import app.event.ChildChange;
import app.filter.ChildFilter;
import app.filter.ChildSource;
import app.fonts.FontEntry;
import app.graphics.StyleExtractor;
import app.init.Initializer;
import app.io.Streams;
import app.log.LogHelper;
import app.measurement.MeasurementListener;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.NetworkCallback;
import app.measurement.NetworkResponseHandler;
import app.mediation.AdResult;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menuhost.MenuProviderCallback;
import app.overlay.OverlayController;
import app.plugin.ConsentHandler;
import app.profile.InstallResultListener;
import app.snapshot.ChildName;
import app.snapshot.IndexedSnapshot;
import app.snapshot.NamedEntry;
import app.snapshot.SnapshotIndex;
import app.snapshot.SnapshotNode;
import app.text.Strings;
import app.token.AppCheckTokenResult;
import app.util.Checks;

/**
 * Multipurpose callback; {@code tag} selects which behaviour a shared method uses.
 */
public class TaggedDispatcher implements PanelCallback, MenuCallback, InstallResultListener, StyleExtractor,
        SerializerFactory, StreamSerializer, ConsentLoadFailureListener, zzftb, zzgcd, NetworkCallback,
        MeasurementListener, EngineProvider, Continuation, ChildFilter {
    /**
     * Chooses the branch taken by the methods that switch on it: onResponse, onMenuChanged,
     * onMenuItemSelected and then. It is public and not final, so changing it after construction
     * changes which branch later calls take.
     */
    public int tag;

    /**
     * Holds whatever object the chosen behaviour needs, and each method casts it to its own
     * expected type. It is final, so a target that does not fit the tag cannot be replaced after
     * construction.
     */
    public final Object target;

    /**
     * This is the general constructor, and nothing checks that target has the type the tag's
     * methods will cast it to.
     */
    public TaggedDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 20 handles a deferred deep link response for a MeasurementService target. Any other tag
     * passes all five arguments unchanged to the target as a NetworkResponseHandler.
     */
    @Override
    public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        switch (this.tag) {
            case 20: {
                MeasurementService service = (MeasurementService) this.target;
                // Only 200, 204 or 304 with no exception counts as success. For example, a 404, or
                // a 200 that arrives together with an exception, is logged as a warning with the
                // status and nothing else happens.
                if ((status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_NO_CONTENT
                        && status != HttpURLConnection.HTTP_NOT_MODIFIED) || error != null) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.ensureInitialized(logger);
                    Integer statusCode = status;
                    logger.warn.logStatus(statusCode,
                            "Network Request for Deferred Deep Link failed. response, exception", error);
                } else {
                    MeasurementPrefs preferences = service.preferences;
                    MeasurementUtils utils = service.utils;
                    MeasurementService.ensureCreated(preferences);
                    // The fetched flag is set before the body is examined, so an empty, malformed
                    // or unresolvable response still marks the link as fetched.
                    preferences.deferredDeepLinkFetched.set(true);
                    MeasurementLogger logger = service.logger;
                    if (body != null && body.length != 0) {
                        String response = new String(body);
                        try {
                            JSONObject json = new JSONObject(response);
                            // Missing keys read as empty strings and a missing timestamp as 0.0,
                            // so only an absent or empty deeplink value stops processing at this
                            // point.
                            String deepLink = json.optString("deeplink", "");
                            if (TextUtils.isEmpty(deepLink)) {
                                MeasurementService.ensureInitialized(logger);
                                logger.verbose.log("Deferred Deep Link is empty.");
                                return;
                            }
                            String gclid = json.optString("gclid", "");
                            String gbraid = json.optString("gbraid", "");
                            String adSource = json.optString("gad_source", "");
                            double timestamp = json.optDouble("timestamp", 0.0);
                            Bundle bundle = new Bundle();
                            MeasurementService.ensureCreated(utils);
                            if (!TextUtils.isEmpty(deepLink)) {
                                // The link is accepted only if at least one installed activity
                                // answers a VIEW intent for its URI. Otherwise control falls
                                // through to the validation warning further down.
                                List<ResolveInfo> activities = utils.getContext().getPackageManager()
                                        .queryIntentActivities(new Intent("android.intent.action.VIEW",
                                                Uri.parse(deepLink)), 0);
                                if (activities != null && !activities.isEmpty()) {
                                    // gbraid and gad_source are added only when non-empty, while
                                    // gclid is always put, even as an empty string.
                                    if (!TextUtils.isEmpty(gbraid)) {
                                        bundle.putString("gbraid", gbraid);
                                    }
                                    if (!TextUtils.isEmpty(adSource)) {
                                        bundle.putString("gad_source", adSource);
                                    }
                                    bundle.putString("gclid", gclid);
                                    bundle.putString("_cis", "ddp");
                                    // The campaign event is logged before the link is persisted,
                                    // so it is recorded even if the write below fails.
                                    service.eventLogger.logEvent("auto", "_cmp", bundle);
                                    if (TextUtils.isEmpty(deepLink)) {
                                        return;
                                    }
                                    try {
                                        SharedPreferences.Editor editor = utils.getContext()
                                                .getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
                                                .edit();
                                        editor.putString("deeplink", deepLink);
                                        // The timestamp is stored as the raw bit pattern of the
                                        // double, so a reader has to turn it back with
                                        // Double.longBitsToDouble to get the number.
                                        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                        // commit writes synchronously and reports failure. If it
                                        // returns false or throws a RuntimeException, the method
                                        // returns before the broadcast, so the broadcast follows
                                        // only a successful write.
                                        if (!editor.commit()) {
                                            return;
                                        }
                                    } catch (RuntimeException e) {
                                        utils.getLogger().error.logValue("Failed to persist Deferred Deep Link. exception", e);
                                        return;
                                    }
                                    // The broadcast carries no extras, so receivers have to read
                                    // the link from the preferences written just above.
                                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    utils.getContext().sendBroadcast(intent);
                                    return;
                                }
                            }
                            MeasurementService.ensureInitialized(logger);
                            logger.warn.logValues("Deferred Deep Link validation failed. gclid, gbraid, deep link",
                                    gclid, gbraid, deepLink);
                            return;
                        } catch (JSONException e) {
                            // Malformed JSON is logged at error level, while a link that resolves
                            // to no activity is only a warning.
                            MeasurementService.ensureInitialized(logger);
                            logger.error.logValue("Failed to parse the Deferred Deep Link response. exception", e);
                        }
                    } else {
                        MeasurementService.ensureInitialized(logger);
                        logger.verbose.log("Deferred Deep Link response empty.");
                    }
                }
                return;
            }
            default:
                ((NetworkResponseHandler) this.target).handleResponse(url, status, error, body, headers);
                return;
        }
    }

    @Override
    public final void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final TaggedDispatcher self() {
        return this;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Wraps output in gzip and lets the target, as a StreamSerializer, write obj into it. The gzip
     * stream is handed to Streams.closeQuietly in finally, even when the target throws. With a
     * null target or null obj nothing is serialized, but the GZIPOutputStream constructor has
     * already written a gzip header to output.
     */
    @Override
    public final void writeCompressed(OutputStream output, Object obj) throws IOException {
        GZIPOutputStream gzipOutput = null;
        try {
            gzipOutput = new GZIPOutputStream(output);
            StreamSerializer serializer = (StreamSerializer) this.target;
            if (serializer != null && obj != null) {
                serializer.writeCompressed(gzipOutput, obj);
            }
        } finally {
            Streams.closeQuietly(gzipOutput);
        }
    }

    /**
     * Counterpart of writeCompressed. The input must begin with a gzip header, otherwise the
     * GZIPInputStream constructor throws an IOException before the target is used. A null target
     * yields null, and the object is read completely before the finally passes the stream to
     * closeQuietly.
     */
    @Override
    public final Object readCompressed(InputStream inputStream) throws IOException {
        GZIPInputStream gzipInput = null;
        try {
            gzipInput = new GZIPInputStream(inputStream);
            StreamSerializer serializer = (StreamSerializer) this.target;
            return serializer != null ? serializer.readCompressed(gzipInput) : null;
        } finally {
            Streams.closeQuietly(gzipInput);
        }
    }

    /**
     * Tag 1 forwards the change to the window callback of a ToolbarMenuHost target. Every other
     * tag treats the target as a Toolbar.
     */
    @Override
    public final void onMenuChanged(MenuModel menu) {
        switch (this.tag) {
            case 1:
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                // An open overflow menu makes the change close the panel. Otherwise the panel is
                // opened only when onPreparePanel for the options panel returns true, and nothing
                // happens when it returns false.
                if (host.decorToolbar.toolbar.isOverflowMenuShowing()) {
                    host.windowCallback.onPanelClosed(108, menu);
                    return;
                } else if (!host.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    return;
                } else {
                    host.windowCallback.onMenuOpened(108, menu);
                    return;
                }
            default:
                // The providers are called only when the Toolbar's a.I is null or its k() returns
                // false. The g0 callback below is called in both cases whenever it is set.
                androidx.appcompat.widget.l_2 presenter = ((Toolbar) this.target).a.I;
                if (presenter == null || !presenter.k()) {
                    for (MenuProviderCallback provider
                            : ((Toolbar) this.target).V.providers) {
                        ((androidx.fragment.app.m0_2) provider).a.t();
                    }
                }
                MenuCallback callback = ((Toolbar) this.target).g0;
                if (callback != null) {
                    callback.onMenuChanged(menu);
                    return;
                }
                return;
        }
    }

    /**
     * Maps the result code to a label, logs it, and then stores the code on the target
     * ProfileInstallReceiver. For codes 6 to 8 the Throwable cast happens first, so a data object
     * of another type throws before setResultCode is reached.
     */
    @Override
    public final void reportResult(int code, Object data) {
        String label;
        switch (code) {
            case 1:
                label = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                label = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                label = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                label = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                label = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                label = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                label = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                label = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                label = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                label = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Codes outside the listed set, 9 among them, get an empty label but are still logged
            // at debug level and recorded.
            default:
                label = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with data as the throwable, so data must then be a
        // Throwable or null. Other codes, including unknown ones with an empty label, log at debug
        // level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", label);
        } else {
            Log.e("ProfileInstaller", label, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Applies one child update to a snapshot indexed by the target. It reports at most one change
     * to the accumulator and returns either the same snapshot or a copy with the child replaced.
     */
    @Override
    public final IndexedSnapshot updateChild(IndexedSnapshot snapshot, ChildName childName, SnapshotNode newChild,
            NodePath path, ChildSource source, androidx.lifecycle.d0_2 accumulator) {
        SnapshotIndex index = (SnapshotIndex) this.target;
        // The snapshot must have been built with this filter's index, and the index is compared by
        // reference, not by equals.
        Checks.check("The index must match the filter", snapshot.index == index);
        SnapshotNode node = snapshot.node;
        SnapshotNode oldChild = node.immediateChild(childName);
        // The update is a no-op, with no event and the same snapshot returned, when both children
        // give equal nodes at path and are both empty or both non-empty.
        if (oldChild.childAt(path).equals(newChild.childAt(path)) && oldChild.isEmpty() == newChild.isEmpty()) {
            return snapshot;
        }
        // With no accumulator the change is applied without events. An empty new child counts as a
        // removal (type 1, with the old child). An empty old child counts as an addition (type 2,
        // with the new child). Anything else is a change (type 4) carrying both the new and the
        // previous node.
        if (accumulator != null) {
            if (newChild.isEmpty()) {
                if (node.hasChild(childName)) {
                    IndexedSnapshot removed = IndexedSnapshot.from(oldChild);
                    accumulator.b(new ChildChange(1, removed, childName, null, null));
                } else {
                    // Removing a name that is not present is accepted only on a leaf, and no event
                    // is sent for it.
                    Checks.check("A child remove without an old child only makes sense on a leaf node", node.isLeaf());
                }
            } else if (oldChild.isEmpty()) {
                IndexedSnapshot added = IndexedSnapshot.from(newChild);
                accumulator.b(new ChildChange(2, added, childName, null, null));
            } else {
                IndexedSnapshot changed = IndexedSnapshot.from(newChild);
                IndexedSnapshot previous = IndexedSnapshot.from(oldChild);
                accumulator.b(new ChildChange(4, changed, childName, null, previous));
            }
        }
        // On a leaf, an empty new child leaves the snapshot as it was instead of going through
        // withChild.
        if (node.isLeaf() && newChild.isEmpty()) {
            return snapshot;
        }
        return snapshot.withChild(childName, newChild);
    }

    @Override
    public final SerializerFactory createSerializerFactory() {
        return null;
    }

    /**
     * Tag 1 never consumes the selection. Other tags let the Toolbar's g0 callback decide, and
     * return false when it is unset.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.tag) {
            case 1:
                return false;
            default:
                MenuCallback callback = ((Toolbar) this.target).g0;
                return callback != null && callback.onMenuItemSelected(menu, menuItem);
        }
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontEntry) font).italic;
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontEntry) font).weight;
    }

    /**
     * Looks up three named security providers in a fixed order, skips any that are not installed,
     * and returns the first instance the target EngineGetter produces for algorithm. For example,
     * if GmsCore_OpenSSL is absent and AndroidOpenSSL throws, Conscrypt is tried next. Only the
     * first exception is kept as the cause, and when no provider is installed the exception
     * carries a null cause.
     */
    @Override
    public final Object newCipher(String algorithm) throws GeneralSecurityException {
        EngineFactoryPolicy policy = EngineFactoryPolicy.defaultPolicy;
        ArrayList providers = new ArrayList();
        for (String name : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstFailure = null;
        Iterator it = providers.iterator();
        while (it.hasNext()) {
            try {
                return ((EngineGetter) this.target).getInstance(algorithm, (Provider) it.next());
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstFailure);
    }

    /**
     * Returns a snapshot whose node has the given priority, keeping the index and children. An
     * empty node is returned as is, so it never gains a priority.
     */
    @Override
    public final IndexedSnapshot removeChild(IndexedSnapshot snapshot, SnapshotNode priority) {
        if (snapshot.node.isEmpty()) {
            return snapshot;
        }
        return new IndexedSnapshot(snapshot.node.withPriority(priority), snapshot.index, snapshot.children);
    }

    /**
     * Appends under this instance's lock, so only calls made through this method are serialized.
     * The target must be a List, as the tag constructor builds for every tag but 29.
     */
    public final synchronized void addListener(Runnable runnable) {
        ((List) this.target).add(runnable);
    }

    /**
     * Reports the failure to the handler's result as an error with the numeric code turned into a
     * string, the message, and empty details. Any exception thrown while reporting is swallowed.
     */
    @Override
    public final void onConsentFormLoadFailure(ConsentError consentError) {
        ConsentHandler handler = (ConsentHandler) this.target;
        String code = String.valueOf(consentError.code);
        String message = consentError.message;
        // getClass throws a NullPointerException for a null target before anything is reported.
        handler.getClass();
        try {
            handler.result.error(code, message, "");
        } catch (Exception ignored) {
        }
    }

    /**
     * Diffs two snapshots child by child, reports through the accumulator, and always returns
     * newSnapshot. Removals are reported first, in the old node's iteration order, and then
     * changes and additions in the new node's order. Only newSnapshot is checked against the
     * index.
     */
    @Override
    public final IndexedSnapshot mergeIndexed(IndexedSnapshot oldSnapshot, IndexedSnapshot newSnapshot,
            androidx.lifecycle.d0_2 accumulator) {
        SnapshotIndex index = (SnapshotIndex) this.target;
        Checks.check("Can't use IndexedNode that doesn't have filter's index", newSnapshot.index == index);
        if (accumulator != null) {
            Iterator it = oldSnapshot.node.iterator();
            while (it.hasNext()) {
                NamedEntry entry = (NamedEntry) it.next();
                if (!newSnapshot.node.hasChild(entry.name)) {
                    ChildName name = entry.name;
                    IndexedSnapshot removed = IndexedSnapshot.from(entry.node);
                    accumulator.b(new ChildChange(1, removed, name, null, null));
                }
            }
            // When the new node is a leaf, no additions or changes are reported, only the removals
            // found above.
            if (!newSnapshot.node.isLeaf()) {
                Iterator it2 = newSnapshot.node.iterator();
                while (it2.hasNext()) {
                    NamedEntry newEntry = (NamedEntry) it2.next();
                    ChildName name = newEntry.name;
                    SnapshotNode oldNode = oldSnapshot.node;
                    if (oldNode.hasChild(name)) {
                        SnapshotNode oldChild = oldNode.immediateChild(name);
                        SnapshotNode newChild = newEntry.node;
                        // Children present in both snapshots are reported only when equals says
                        // they differ, so identical children produce no event.
                        if (!oldChild.equals(newChild)) {
                            IndexedSnapshot changed = IndexedSnapshot.from(newChild);
                            IndexedSnapshot previous = IndexedSnapshot.from(oldChild);
                            accumulator.b(new ChildChange(4, changed, name, null, previous));
                        }
                    } else {
                        IndexedSnapshot added = IndexedSnapshot.from(newEntry.node);
                        accumulator.b(new ChildChange(2, added, name, null, null));
                    }
                }
            }
        }
        return newSnapshot;
    }

    /**
     * Each call returns a new tag-16 instance wrapping a fresh CodecConfig(3), whatever kind is
     * passed.
     */
    @Override
    public final StreamSerializer createSerializer(int kind) {
        return new TaggedDispatcher(new CodecConfig(3), 16);
    }

    @Override
    public final SnapshotIndex getIndex() {
        return (SnapshotIndex) this.target;
    }

    /**
     * Stores the class loader as target under tag 11.
     */
    public TaggedDispatcher(ClassLoader classLoader) {
        this.tag = 11;
        this.target = classLoader;
    }

    /**
     * Tag 24 turns a task of AppCheckTokenResult into the target Uri, so on this path the return
     * value is a Uri, not a Task. Any other tag maps a TOTP enrollment start response into a
     * completed Task of TotpEnrollmentSecret, or into a failed Task carrying the original
     * exception.
     */
    @Override
    public final Object then(Task task) {
        if (this.tag == 24) {
            Uri uri = (Uri) this.target;
            Uri.Builder builder = uri.buildUpon();
            if (task.isSuccessful()) {
                AppCheckTokenResult tokenResult = (AppCheckTokenResult) task.getResult();
                AppCheckError tokenError = tokenResult.error;
                // An error that comes with a token is only logged, and the token is still placed
                // in the fragment.
                if (tokenError != null) {
                    Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(tokenError)));
                }
                // Uri.Builder.fragment replaces any fragment the target URI already had with fac=
                // followed by the token.
                builder.fragment("fac=" + tokenResult.token);
            } else {
                // On failure the URI is returned without a fac fragment.
                LogHelper.logWarning("Unexpected error getting App Check token: ", task.getException().getMessage(), "GenericIdpActivity");
            }
            return builder.build();
        } else if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Require.checkNotNull(exception);
            return Tasks.forException(exception);
        } else {
            zzahh result = (zzahh) task.getResult();
            // Any other result type throws IllegalArgumentException instead of producing a failed
            // Task.
            if (!(result instanceof zzahn)) {
                String message = Strings.concat("Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
                        result.getClass().getName(), ".");
                throw new IllegalArgumentException(message);
            }
            zzahn response = (zzahn) result;
            String sharedSecretKey = response.zzf();
            // The secret, hash algorithm and session info must be non-empty. The two ints and the
            // long are passed through without checks.
            Require.checkNotEmpty(sharedSecretKey);
            String hashAlgorithm = response.zze();
            Require.checkNotEmpty(hashAlgorithm);
            int codeLength = response.zzc();
            int codeInterval = response.zzb();
            long deadline = response.zzd();
            String sessionInfo = response.zza();
            Require.checkNotEmpty(sessionInfo);
            return Tasks.forResult(new TotpEnrollmentSecret(sharedSecretKey, hashAlgorithm, codeLength, codeInterval,
                    deadline, sessionInfo, (FirebaseAuth) this.target));
        }
    }

    @Override
    public final void zzb(Object result) {
        ((zzdeh) this.target).zza((AdResult) result);
    }

    /**
     * Fixes tag 23 for an EngineGetter target.
     */
    public TaggedDispatcher(EngineGetter engineGetter) {
        this(engineGetter, 23);
    }

    /**
     * Only the exception's message is forwarded, and it may be null.
     */
    @Override
    public final void zza(Throwable error) {
        ((zzdeh) this.target).zzb(error.getMessage());
    }

    /**
     * Delegates to the tag constructor with 29, which gives a new ArrayDeque target.
     */
    public TaggedDispatcher(LogHelper logHelper) {
        this(29);
    }

    /**
     * Takes the session id from any event that carries a non-empty one, unless the zzlq flag in
     * AdsFlags is true, and then acts on the event code. Unlisted codes, including 8154, 8156,
     * 8158 and 8159, do nothing further.
     */
    @Override
    public final void zza(zzfta overlayEvent) {
        OverlayController controller = (OverlayController) this.target;
        controller.getClass();
        if (!TextUtils.isEmpty(overlayEvent.zzb()) && !((Boolean) AdsFlags.instance.flags.get(zzbcl.zzlq)).booleanValue()) {
            controller.sessionId = overlayEvent.zzb();
        }
        switch (overlayEvent.zza()) {
            case 8152:
                controller.notifyListener("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                controller.notifyListener("onLMDOverlayClicked", new HashMap());
                return;
            case 8154:
            case 8156:
            case 8158:
            case 8159:
            default:
                return;
            case 8155:
                controller.notifyListener("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                // This code clears the whole session, including an id that may have been set just
                // above.
                controller.sessionId = null;
                controller.sessionData = null;
                controller.sessionActive = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                // The three codes share one notification whose error parameter is the code as a
                // decimal string; for example, 8161 gives "8161".
                HashMap params = new HashMap();
                params.put("error", String.valueOf(overlayEvent.zza()));
                controller.notifyListener("onLMDOverlayFailedToOpen", params);
                return;
        }
    }

    /**
     * Stores the initializer as target under tag 15.
     */
    public TaggedDispatcher(Initializer initializer) {
        this.tag = 15;
        this.target = initializer;
    }

    /**
     * Tag 29 gets an ArrayDeque target, which pushRope uses as its stack. Every other tag gets an
     * ArrayList, such as the list addListener appends to.
     */
    public TaggedDispatcher(int tag) {
        this.tag = tag;
        if (tag != 29) {
            this.target = new ArrayList();
            return;
        }
        this.target = new ArrayDeque();
    }

    /**
     * Tag 7 with a fresh AtomicBoolean that starts false.
     */
    public TaggedDispatcher() {
        this.tag = 7;
        this.target = new AtomicBoolean(false);
    }

    /**
     * Delegates to the tag constructor with 27, so the target is a new ArrayList.
     */
    public TaggedDispatcher(Object obj) {
        this(27);
    }

    /**
     * Sets the scheduler's state to 3, initializes it, sets state 4, and then empties
     * pendingTasks, preparing each task before submitting it. The scheduler is read from the
     * holder again after initialize, so the loop works on whichever scheduler the holder has at
     * that point.
     */
    public final void drainQueue() {
        ((SchedulerHolder) this.target).scheduler.state = 3;
        TaskScheduler scheduler = ((SchedulerHolder) this.target).scheduler;
        scheduler.initialize();
        ((SchedulerHolder) this.target).scheduler.state = 4;
        TaskScheduler activeScheduler = ((SchedulerHolder) this.target).scheduler;
        while (true) {
            ConcurrentLinkedQueue pendingTasks = activeScheduler.pendingTasks;
            // The loop ends the first time the queue is seen empty. Tasks added before that moment
            // are handled in this same call.
            if (pendingTasks.peek() == null) {
                return;
            }
            QueuedTask task = (QueuedTask) pendingTasks.poll();
            task.prepare();
            activeScheduler.submit(task);
        }
    }

    /**
     * Pushes a piece onto the rope-balancing stack, joining smaller prefixes so depth bins stay ordered.
     */
    public final void pushRope(com.google.protobuf.l_2 piece) {
        // When H() is true the piece goes onto the stack directly. Otherwise it must be an s1_2,
        // and its parts e and f are pushed recursively, e before f, so the pieces reach the stack
        // in their original order.
        if (piece.H()) {
            int size = piece.size();
            // On a miss, binarySearch returns minus the insertion point minus one, and the two
            // steps below turn that into the insertion point minus one. For example, a miss
            // returning -4 becomes -3 and then 2. An exact hit keeps its own index.
            int depthBin = Arrays.binarySearch(s1_2.x, size);
            if (depthBin < 0) {
                depthBin++;
                depthBin = -depthBin - 1;
            }
            // binEnd comes from the next bin. If the stack is empty, or its top is at least binEnd
            // in size, the piece is simply pushed.
            int binEnd = s1_2.Q(depthBin + 1);
            if (!((ArrayDeque) this.target).isEmpty() && ((com.google.protobuf.l_2) ((ArrayDeque) this.target).peek()).size() < binEnd) {
                int binStart = s1_2.Q(depthBin);
                com.google.protobuf.l_2 prefix = (com.google.protobuf.l_2) ((ArrayDeque) this.target).pop();
                // Entries smaller than binStart are popped and joined onto the left of prefix,
                // because the deeper stack entry belongs before what sits above it.
                while (!((ArrayDeque) this.target).isEmpty() && ((com.google.protobuf.l_2) ((ArrayDeque) this.target).peek()).size() < binStart) {
                    com.google.protobuf.l_2 left = (com.google.protobuf.l_2) ((ArrayDeque) this.target).pop();
                    prefix = new s1_2(left, prefix);
                }
                // After the piece is attached, the tree keeps absorbing stack tops smaller than
                // the threshold for the bin after its own size d. It is then pushed back as a
                // single entry.
                s1_2 tree = new s1_2(prefix, piece);
                while (!((ArrayDeque) this.target).isEmpty()) {
                    int treeBin = Arrays.binarySearch(s1_2.x, tree.d);
                    if (treeBin < 0) {
                        treeBin++;
                        treeBin = -treeBin - 1;
                    }
                    treeBin++;
                    int treeBinEnd = s1_2.Q(treeBin);
                    if (((com.google.protobuf.l_2) ((ArrayDeque) this.target).peek()).size() >= treeBinEnd) {
                        break;
                    }
                    com.google.protobuf.l_2 left = (com.google.protobuf.l_2) ((ArrayDeque) this.target).pop();
                    tree = new s1_2(left, tree);
                }
                ((ArrayDeque) this.target).push(tree);
                return;
            }
            ((ArrayDeque) this.target).push(piece);
        } else {
            // A piece for which H() is false and that is not an s1_2 is rejected with
            // IllegalArgumentException.
            if (!(piece instanceof s1_2)) {
                throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                        + String.valueOf(piece.getClass()));
            }
            s1_2 rope = (s1_2) piece;
            pushRope(rope.e);
            pushRope(rope.f);
        }
    }
}
