/*
 * Tests ServiceConnector under Robolectric. Tasks posted for connectors that share a name go
 * through one handler, kept in the static handlers map under that name, and run in the order they
 * were posted on a thread of that name. Connection callbacks write through the injected logger.
 * Binder death reaches the callback only while the connector's listener still holds it.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectorTest {
    /**
     * Synchronized because handler threads and the test thread may write and read it at the same
     * time.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /**
     * Stores each message already formatted by String.format.
     */
    private final Logger logger = (format, args) -> log.add(String.format(format, args));

    private ServiceConnector connector(String name, BinderDeathCallback callback) {
        return new ServiceConnector(RuntimeEnvironment.getApplication(), logger, name, new Intent("bind"), new ConnectionListener() {}, callback);
    }

    @Test
    public void tasksOfOneNameRunInOrderOnOneThreadOfThatName() throws Exception {
        ServiceConnector first = connector("svc-a", null);
        ServiceConnector second = connector("svc-a", null);
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        // Posts three times, alternating between two connectors of one name; each task records its
        // thread and the latch count before counting down, so the order reads 3, 2, 1.
        for (ServiceConnector connector : new ServiceConnector[] {first, second, first}) {
            connector.post(new ServiceTask() {});
            ServiceConnector.postToHandler(connector, new ServiceTask() {
                @Override
                public void run() {
                    ran.add(Thread.currentThread().getName() + ":" + done.getCount());
                    done.countDown();
                }
            });
        }
        // Disconnecting one of the connectors does not drop tasks already queued on the shared
        // name's thread.
        second.disconnect();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("svc-a:3", "svc-a:2", "svc-a:1"), ran);
        // A connector with a different name gets its own handler, while svc-a keeps the same
        // handler object.
        Handler handler = (Handler) ServiceConnector.handlers.get("svc-a");
        connector("svc-b", null).post(new ServiceTask() {});
        assertSame(handler, ServiceConnector.handlers.get("svc-a"));
        assertTrue(ServiceConnector.handlers.get("svc-b") != handler);
    }

    @Test
    public void connectionCallbacksAreLogged() {
        ServiceConnectionCallbacks callbacks = new ServiceConnectionCallbacks(connector("svc-c", null));
        ComponentName name = new ComponentName("app.components", "Remote");
        callbacks.onServiceConnected(name, null);
        callbacks.onServiceDisconnected(name);
        // Each callback logs its method name with the component it was given, connect first.
        assertEquals(List.of("ServiceConnectionImpl.onServiceConnected(" + name + ")", "ServiceConnectionImpl.onServiceDisconnected(" + name + ")"), log);
    }

    @Test
    public void binderDeathReachesTheCallbackOnlyWhileItLives() {
        int[] died = new int[1];
        BinderDeathCallback callback = () -> died[0]++;
        // A live callback is called once, after the death has been reported.
        connector("svc-d", callback).deathRecipient.binderDied();
        assertEquals(1, died[0]);
        assertEquals(List.of("reportBinderDeath", "calling onBinderDied"), log);

        log.clear();
        ServiceConnector orphan = connector("svc-d", callback);
        // Clearing the listener drops the callback: the death is still reported, but onBinderDied
        // is not called, so the count stays at 1.
        orphan.listener.clear();
        orphan.deathRecipient.binderDied();
        assertEquals(1, died[0]);
        assertEquals(List.of("reportBinderDeath"), log);
    }
}
