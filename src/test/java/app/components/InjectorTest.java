/*
 * Checks how the service locator scopes its objects, using Robolectric activities. An object
 * fetched through one activity's injector is the same when fetched through another provider built
 * on that activity, and differs for a second activity. A binding that is shared across the app
 * gives one object to both activities. Looking up an id that has no binding must throw
 * IllegalArgumentException.
 */
package app.components;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.base.activity.FbFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InjectorTest {
    @Test
    public void bindingIsMadeOncePerContextAndSingletonsOncePerApp() {
        FbFragmentActivity first = Robolectric.buildActivity(FbFragmentActivity.class).create().get();
        FbFragmentActivity second = Robolectric.buildActivity(FbFragmentActivity.class).create().get();
        ScopedProvider otherScopeOfFirst = new ScopedProvider(2, ServiceLocator.get(first));

        Object registry = ServiceLocator.getService(7, 49296, first.injector);

        assertTrue(registry instanceof ActivityListenerRegistry);
        assertSame(registry, ServiceLocator.getService(0, 49296, otherScopeOfFirst));
        assertNotSame(registry, ServiceLocator.getService(7, 49296, second.injector));
        // Unlike 49296 above, binding 49396 must give the very same object for two different
        // activities.
        assertSame(ServiceLocator.getService(1, 49396, first.injector), ServiceLocator.getService(1, 49396, second.injector));
    }

    @Test
    public void unboundIdFails() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).create().get();
        try {
            ServiceLocator.getService(0, 123456, activity.injector);
            // Reaching fail() means no exception was thrown; the empty catch below is the passing
            // path.
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
