/*
 * Tests ComponentFactory4 through the injector and directly: each id resolves to its class, scoped
 * cases give one object per injector scope, singleton cases share one, and other cases build anew.
 * Two activities give two separate scopes. A case is chosen by the id's low thirteen bits, so
 * 49157 and 8195 pick cases 5 and 3.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactory4Test {
    private final InjectorContext first = ServiceLocator.get(Robolectric.buildActivity(Activity.class).setup().get());
    private final InjectorContext second = ServiceLocator.get(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void theInjectorHandsTheFactoryItsRangeButTheIdsBoundToWhatCallersCast() {
        // The low bits of these ids are 5, 249, 9 and 248.
        assertTrue(first.getInstance(49157) instanceof GameScoreStore);
        assertTrue(first.getInstance(49401) instanceof HomeFragmentFactory);
        assertTrue(first.getInstance(49161) instanceof MutationClient);
        assertTrue(first.getInstance(49400) instanceof ErrorReporter2);
    }

    @Test
    public void scopedCasesGiveOneObjectPerScopeAndSingletonCasesOneForAll() {
        // Case 5 is scoped to the activity, case 41 (49193) is one object across both scopes, and
        // case 0 (49152) is new on every call.
        GameScoreStore store = (GameScoreStore) ComponentFactory4.create(49157, first);
        assertSame(store, ComponentFactory4.create(49157, first));
        assertNotSame(store, ComponentFactory4.create(49157, second));
        assertSame(ComponentFactory4.create(49193, first), ComponentFactory4.create(49193, second));
        assertNotSame(ComponentFactory4.create(49152, first), ComponentFactory4.create(49152, first));
    }

    @Test
    public void onlyTheLowThirteenBitsPickACaseAndIdsPastTheLastCaseFail() {
        // 8195 is 8192 + 3, so it reaches case 3, the same case the low bits of 49155 pick.
        assertTrue(ComponentFactory4.create(8195, first) instanceof GameStateStore);
        try {
            // Case 264 is past the last case and throws with constant string 9.
            ComponentFactory4.create(49152 + 264, first);
            fail();
        } catch (RuntimeException e) {
            assertEquals(StringConstants.getConstString(9), e.getMessage());
        }
    }
}
