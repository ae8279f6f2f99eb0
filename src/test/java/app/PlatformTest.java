/*
 * Robolectric tests for profile-install result reporting, cipher provider selection, an install-id
 * key in the Android keystore, per-priority scheduling config, task draining, listener order, a
 * filtered registry and JSON output of request bodies. The global state these tests touch, namely
 * the security providers and the keystore, is set up inside each test, and the added provider is
 * removed in a finally block so that later tests see the usual list.
 */
package app;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.util.JsonWriter;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.compat.*;
import app.crypto.EngineGetter;
import app.wrapper.TaggedDispatcher;
import common.ConfigBuilder;
import java.io.StringWriter;
import java.security.*;
import java.util.*;
import javax.crypto.Cipher;
import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import priority.Priority;
import providers.ValueProvider;
import scheduling.SchedulingConfig;
import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    @Test
    public void profileInstallResultIsLoggedAndReturned() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result is needed for the receiver to take the result code that is checked at
        // the end.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        TaggedDispatcher dispatcher = new TaggedDispatcher(receiver, 0);
        Exception error = new Exception("io");
        dispatcher.reportResult(1, null);
        dispatcher.reportResult(7, error);
        dispatcher.reportResult(99, null);
        dispatcher.logCompressed();
        List<String> seen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProfileInstaller")) {
            seen.add(item.type + " " + item.msg);
        }
        // Type 3 is Log.DEBUG and 6 is Log.ERROR: code 1 and the compressed diagnostic log at
        // debug with their names, code 7 logs at error with the exception attached, and the
        // unknown 99 logs an empty debug line but still becomes the result code.
        assertEquals(Arrays.asList("3 RESULT_INSTALL_SUCCESS", "6 RESULT_IO_EXCEPTION", "3 ",
                "3 DIAGNOSTIC_PROFILE_IS_COMPRESSED"), seen);
        assertSame(error, ShadowLog.getLogsForTag("ProfileInstaller").get(1).throwable);
        assertEquals(99, receiver.getResultCode());
    }

    @Test
    public void cipherComesFromFirstWorkingProvider() throws Exception {
        // A provider with no engines is tried and skipped, so the cipher comes from a later
        // provider.
        Security.addProvider(new Provider("AndroidOpenSSL", "1", "no engines") {});
        try {
            Cipher cipher = (Cipher) new TaggedDispatcher(new EngineGetter()).newCipher("AES/GCM/NoPadding");
            assertEquals("Conscrypt", cipher.getProvider().getName());
            EngineGetter failing = new EngineGetter() {
                public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
                    throw new NoSuchAlgorithmException(provider.getName());
                }
            };
            try {
                new TaggedDispatcher(failing).newCipher("AES/GCM/NoPadding");
                fail();
            } catch (GeneralSecurityException e) {
                assertEquals("No good Provider found.", e.getMessage());
                assertEquals("AndroidOpenSSL", e.getCause().getMessage());
            }
        } finally {
            // Security providers are global to the JVM, so the added provider is removed even when
            // an assert fails.
            Security.removeProvider("AndroidOpenSSL");
        }
    }

    @Test
    public void installIdKeyIsCreatedOnce() throws Exception {
        AndroidKeyStoreProvider.install();
        // Loading the store a second time finds the same key object under the same alias.
        KeyStore store = (KeyStore) new ObjectAdapter(12).delegate;
        assertEquals("AndroidKeyStore", store.getType());
        Key key = store.getKey("fl.install.id.sec.key", null);
        assertEquals("AES", key.getAlgorithm());
        KeyStore again = (KeyStore) new ObjectAdapter(12).delegate;
        assertSame(key, again.getKey("fl.install.id.sec.key", null));
    }

    @Test
    public void schedulingConfigHasEachPriority() {
        Clock clock = new Clock();
        SchedulingConfig config = (SchedulingConfig) new ObjectAdapter((ValueProvider) () -> clock).get();
        assertSame(clock, config.clock);
        List<String> seen = new ArrayList<>();
        for (Priority priority : Priority.values()) {
            // Trace: in values() order, DEFAULT has delta 30000, HIGHEST 1000 and VERY_LOW
            // 86400000 with DEVICE_IDLE, and each has a maximum delay of 86400000.
            ConfigBuilder builder = (ConfigBuilder) config.values.get(priority);
            seen.add(builder.delta + " " + builder.maxAllowedDelay + " " + builder.flags);
        }
        assertEquals(Arrays.asList("30000 86400000 []", "1000 86400000 []", "86400000 86400000 [DEVICE_IDLE]"), seen);
        try {
            // A provider that returns null fails with the missing clock named in the message.
            new ObjectAdapter((ValueProvider) () -> null).get();
            fail();
        } catch (NullPointerException e) {
            assertEquals("missing required property: clock", e.getMessage());
        }
    }

    @Test
    public void drainSubmitsEveryTaskInOrder() {
        int[] stateDuringInit = {0};
        TaskScheduler scheduler = new TaskScheduler() {
            public void initialize() {
                stateDuringInit[0] = state;
                super.initialize();
            }
        };
        List<String> ran = new ArrayList<>();
        QueuedTask[] late = new QueuedTask[1];
        // late reads its own prepared flag through the array, which lets the lambda refer to the
        // task it belongs to.
        late[0] = new QueuedTask(() -> ran.add("late " + late[0].prepared));
        QueuedTask[] first = new QueuedTask[1];
        first[0] = new QueuedTask(() -> {
            ran.add("first " + first[0].prepared);
            // Adding late while first is running checks that the drain also picks up tasks queued
            // during it.
            scheduler.pendingTasks.add(late[0]);
        });
        scheduler.pendingTasks.add(first[0]);
        new TaggedDispatcher(new SchedulerHolder(scheduler), 0).drainQueue();
        // state is 3 while initialize runs and 4 after the drain finishes.
        assertEquals(3, stateDuringInit[0]);
        assertEquals(4, scheduler.state);
        assertEquals(Arrays.asList("first true", "late true"), ran);
    }

    @Test
    public void listenersAreAppendedInOrder() {
        TaggedDispatcher dispatcher = new TaggedDispatcher(5);
        Runnable a = () -> {}, b = () -> {};
        dispatcher.addListener(a);
        dispatcher.addListener(b);
        // Listeners keep the order in which they were added, in target.
        assertEquals(Arrays.asList(a, b), dispatcher.target);
    }

    @Test
    public void registryValuesByFilter() throws Exception {
        ObjectAdapter adapter = new ObjectAdapter(5);
        Registry registry = (Registry) adapter.delegate;
        Filter one = new Filter(), two = new Filter();
        registry.source.put(one, new HashMap<>(Collections.singletonMap("a", 1)));
        registry.source.put(two, new HashMap<>(Collections.singletonMap("b", 2)));
        Object original = registry.source;
        // Collecting with null merges every filter's map and replaces registry.source with a new
        // object.
        assertEquals("{a=1, b=2}", adapter.collectValues(null).toString());
        assertNotSame(original, registry.source);
        Object holder = registry.holder;
        // A later write into source is not seen when collecting for two, and holder stays the same
        // object; a filter the registry does not know gets an empty map.
        registry.source.get(two).put("c", 3);
        assertEquals(Collections.singletonMap("b", 2), adapter.collectValues(two));
        assertSame(holder, registry.holder);
        assertEquals(Collections.emptyMap(), adapter.collectValues(new Filter()));
    }

    @Test
    public void jsonBodyOrDigest() throws Exception {
        // Trace: hé is three UTF-8 bytes, so it is written as body with bodylength 3, while the
        // 10000-byte body is replaced by bodydigest with the same length field.
        assertEquals("{\"params\":{\"body\":\"h\u00e9\",\"bodylength\":3}}", json("h\u00e9".getBytes("UTF-8")));
        byte[] large = new byte[10000];
        Arrays.fill(large, (byte) 'a');
        assertEquals("{\"params\":{\"bodydigest\":\"0d0c9c4db6953fee9e03f528cafd7d3e\",\"bodylength\":10000}}",
                json(large));
    }

    /**
     * Wraps writeTo's output in an object so the result is a complete JSON document.
     */
    private static String json(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new ObjectAdapter(body).writeTo(writer);
        writer.endObject();
        return out.toString();
    }
}
