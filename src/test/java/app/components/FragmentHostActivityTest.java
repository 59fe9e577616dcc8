/*
 * Checks how the fragment host reacts when the target_fragment id in its intent has no usable
 * fragment. An id without a factory makes setup throw an IllegalArgumentException naming the id.
 * An id whose class cannot be loaded throws with a ClassNotFoundException as the cause.
 */
package app.components;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostActivityTest {
    private static Intent target(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class).putExtra("target_fragment", id);
    }

    @Test
    public void unknownIdHasNoFactoryAndTheHostSaysSo() {
        // The factory cache has no factory for id 10, so the host cannot build anything for it.
        assertNull(FragmentFactoryCache.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication())).getFragmentFactory(10));
        try {
            Robolectric.buildActivity(FragmentHostActivity.class, target(10)).setup();
            fail();
        } catch (IllegalArgumentException expected) {
            // The message includes the rejected id, 10.
            assertTrue(expected.getMessage().contains("10"));
        }
    }

    @Test
    public void namedIdWhoseClassIsNotBuiltFails() {
        try {
            Robolectric.buildActivity(FragmentHostActivity.class, target(27)).setup();
            fail();
        } catch (RuntimeException expected) {
            // Id 27 has a mapping, but loading its class fails. The error surfaces wrapped in a
            // RuntimeException.
            assertTrue(expected.getCause() instanceof ClassNotFoundException);
        }
    }
}
