/*
 * Runs the page settings sync end to end and checks what it writes to shared preferences. The sync
 * helper is the only path through the code. It registers a canned server answer, builds the method
 * over the application's service locator with two serializers, and runs it with a null argument.
 * It then drains the main looper and returns the preferences instance held by the locator. The
 * removal test reads from the preferences returned by its first call after making a second call.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page admin settings sync (query 673), run through its public entry as its caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncPageConfigMethodTest {
    private static FbSharedPreferences sync(String pages) {
        // The answer must be registered before the run, because the run reads it from the server;
        // the pages JSON is spliced in unchanged as the response.
        GraphQLServer.get().load("{\"queries\":{\"GQSQStringShape_673\":[{\"response\":" + pages + "}]}}");
        ServiceLocator app = ServiceLocator.get(RuntimeEnvironment.getApplication());
        new SyncPageConfigMethod(app, new GraphQLMethodContext(app), new TreeJsonSerializer(), new JsonSerializer2()).run(null);
        // Idling the main looper lets work that the run posted there finish, so the assertions see
        // the writes.
        shadowOf(Looper.getMainLooper()).idle();
        return (FbSharedPreferences) app.getInstance(34166);
    }

    @Test
    public void storesEachPagesSettingsUnderItsIdAndTheSyncTime() {
        FbSharedPreferences prefs = sync("{\"-816631278\":{\"-64262029\":{\"104993457\":[{\"242\":\"p1\",\"562\":\"Corner Cafe\",\"549327325\":true,"
                + "\"-1234208220\":{\"1944380964\":[\"A01\",\"A02\"]},"
                + "\"769290071\":{\"-138022154\":[\"A02\"],\"441655010\":true,\"402660212\":{\"1108728155\":\"usd\"}}}]}}}");
        // The keys for each setting are derived from the page id, so keys built for "p1" match the
        // ones the sync wrote for that page.
        PageConfigKeys keys = new PageConfigKeys("p1", prefs);
        assertEquals("Corner Cafe", prefs.getString(keys.pageStringKey, null));
        assertEquals("a missing folder reads as the fallback", "A02", prefs.getString(keys.commItemFolderKey, null));
        // The platform list stores each entry followed by '#', so ["A01","A02"] becomes
        // "A01#A02#", with a trailing separator.
        assertEquals("A01#A02#", prefs.getString(keys.commPlatformsKey, null));
        assertEquals("A02", prefs.getString(keys.paymentModulesClientKey, null));
        // The detail value is stored upper-cased, so "usd" is read back as "USD".
        assertEquals("USD", prefs.getString(keys.paymentDetailUpperCaseKey, null));
        assertTrue(prefs.getBoolean(keys.paymentFlag441655010Key, false));
        assertTrue(prefs.getBoolean(keys.page549327325FlagKey, false));
        // The sync time is only checked to be positive, because the clock value differs on every
        // run.
        assertTrue(prefs.getLong(PageConfigPrefKeys.lastSyncTimeKey, 0) > 0);
    }

    @Test
    public void paymentsWithoutClientsOrDetailsRemoveThoseKeys() {
        FbSharedPreferences prefs = sync("{\"-816631278\":{\"-64262029\":{\"104993457\":[{\"242\":\"p2\","
                + "\"769290071\":{\"-138022154\":[\"A02\"],\"402660212\":{\"1108728155\":\"eur\"}}}]}}}");
        PageConfigKeys keys = new PageConfigKeys("p2", prefs);
        assertEquals("EUR", prefs.getString(keys.paymentDetailUpperCaseKey, null));
        // The page stays in the second answer but its payments object is empty, and the keys
        // written by the first run are removed rather than left in place.
        sync("{\"-816631278\":{\"-64262029\":{\"104993457\":[{\"242\":\"p2\",\"769290071\":{}}]}}}");
        assertNull(prefs.getString(keys.paymentModulesClientKey, null));
        assertNull(prefs.getString(keys.paymentDetailUpperCaseKey, null));
    }

    @Test
    public void anAnswerWithoutThePagesNodeWritesNothing() {
        FbSharedPreferences prefs = sync("{\"-816631278\":{}}");
        // With no pages node, even the sync time is not written, so getLong falls back to its
        // default of 0.
        assertFalse(prefs.getLong(PageConfigPrefKeys.lastSyncTimeKey, 0) > 0);
    }
}
