/*
 * Registers provider services in the shadow PackageManager under Watcher.SERVICE_ACTION, then
 * makes the watcher rescan in three ways: the package receiver, the restart task and start().
 * After each rescan it checks the watcher's provider list, and when a service is removed it checks
 * that the old provider's connection is cleared.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media route provider watcher, restarted by its package receiver and its restart task. */
@RunWith(RobolectricTestRunner.class)
public class ProviderWatcherTest {
    @Test
    public void restartsRescanTheInstalledProviderServices() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.example.cast", "com.example.cast.ProviderService");
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        // Without an intent filter for SERVICE_ACTION, the service would not match the watcher's
        // query.
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, new IntentFilter(Watcher.SERVICE_ACTION));
        Watcher watcher = new Watcher(context);

        // A package-added broadcast sent to the receiver is enough to make the watcher scan.
        new ShutdownReceiver(watcher).onReceive(context, new Intent(Intent.ACTION_PACKAGE_ADDED));
        assertEquals(1, watcher.providers.size());
        Provider provider = watcher.providers.get(0);
        assertEquals("com.example.cast", provider.packageName);
        // Connecting here lets the test see later that removing the service clears the connection.
        provider.connect();

        new WatcherRestartTask(watcher).run();
        // When the services have not changed, a rescan keeps the same Provider object rather than
        // building a new one.
        assertSame(provider, watcher.providers.get(0));

        shadowOf(context.getPackageManager()).removeService(service);
        new WatcherRestartTask(watcher).run();
        assertTrue(watcher.providers.isEmpty());
        // Once the service is gone, the provider is dropped and its connection is set to null.
        assertNull(provider.connection);
    }

    @Test
    public void aPackageWithTwoProviderServicesGetsOneProvider() {
        Context context = RuntimeEnvironment.getApplication();
        // Both services belong to the same package, and the watcher still ends up with one
        // provider.
        for (String name : new String[] {"org.example.tvcast.A", "org.example.tvcast.B"}) {
            ComponentName service = new ComponentName("org.example.tvcast", name);
            shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(context.getPackageManager()).addIntentFilterForService(service, new IntentFilter(Watcher.SERVICE_ACTION));
        }
        Watcher watcher = new Watcher(context);
        watcher.start();
        assertEquals(1, watcher.providers.size());
    }
}
