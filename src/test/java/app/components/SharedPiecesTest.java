/*
 * Fetches shared objects from the ServiceLocator by binding id and checks each one. The CTA
 * updater sends a pending CTA once as a GraphQL mutation, and the flag resetter clears cached
 * flags in two flag holders. The icon factory builds icons either from named drawables or by
 * resource lookup, depending on the icon cache switch. The profile header tracker posts each
 * callback once after its render states are set.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

/**
 * The app's shared pieces reached by their binding ids: the game CTA sender, the flag resetter,
 * the icon component factory and the profile header render tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {
    /**
     * A fresh resumed activity for each test; its locator supplies the bound objects.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns whatever the locator holds under that id, and callers cast it; the header test shows
     * that a second lookup gives the same object.
     */
    private Object bound(int id) {
        return ServiceLocator.get(activity).getInstance(id);
    }

    @Test
    public void aPendingCtaIsSentOnceAsAMutation() throws Exception {
        // The fixture answers the Cta query and a CtaMutation whose input holds "g1" under key 97.
        // The mutation's update writes the input's cta into the query's "sent" field, which the
        // last assertion reads back.
        GraphQLServer.get().load("{\"queries\":{\"Cta\":[{\"response\":{}}]},\"mutations\":{\"CtaMutation\":[{\"variables\":{\"input\":{\"97\":\"g1\"}},"
                + "\"response\":{},\"updates\":[{\"query\":\"Cta\",\"path\":[\"sent\"],\"value\":\"$input.cta\"}]}]}}");
        CtaUpdater updater = (CtaUpdater) bound(49168);
        CtaData cta = new CtaData();
        cta.gameId = "g1";
        cta.cta = "play";
        updater.request = cta;
        // After the looper idles, the pending request has been cleared and "play" has reached the
        // server as the sent CTA.
        updater.flushPending();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(updater.request);
        assertEquals("play", ((Map) GraphQLServer.get().request("Cta", Map.of())).get("sent"));
    }

    @Test
    public void theParamChangeClearsBothFlagCaches() {
        FeatureFlagResetter resetter = (FeatureFlagResetter) bound(49399);
        FeatureFlags flags = FeatureFlags.getInstance(ServiceLocator.get(activity));
        flags.cachedFlag130 = true;
        flags.cachedFlag7 = true;
        SecondaryFeatureFlags secondary = SecondaryFeatureFlags.getInstance(ServiceLocator.get(activity));
        secondary.cachedFlag45 = true;
        // One param change clears all three cached flags across both holders.
        resetter.onParamChanged(105);
        assertFalse(flags.cachedFlag130);
        assertFalse(flags.cachedFlag7);
        assertFalse(secondary.cachedFlag45);
    }

    @Test
    public void iconsComeFromTheirNamesWhenTheCacheIsEnabled() {
        IconComponentFactory factory = (IconComponentFactory) bound(49358);
        ((IconCache) IconCache.sScope.store).enabled = true;
        IconComponent jobs = (IconComponent) factory.buildIcon(new IconSpec2("Jobs", "jobs", "sub")).A02;
        IconComponent briefcase = (IconComponent) factory.buildIcon(new IconSpec2("Case", "briefcase", null)).A02;
        assertNotNull(jobs.drawable);
        // The names "jobs" and "briefcase" resolve to the same drawable resource; with the cache
        // on the subtitle is dropped and useIconResId stays false.
        assertEquals(shadowOf(jobs.drawable).getCreatedFromResId(), shadowOf(briefcase.drawable).getCreatedFromResId());
        assertEquals("Jobs", jobs.title);
        assertNull(jobs.subtitle);
        assertFalse(jobs.useIconResId);
        // An unknown name leaves the drawable null and sets bit 0 of the builder's BitSet; a null
        // spec gives an empty icon name.
        ComponentBuilderCBuilderShape0_0S0300000 unknown = factory.buildIcon(new IconSpec2("X", "no_such_icon", null));
        assertNull(((IconComponent) unknown.A02).drawable);
        assertTrue(((BitSet) unknown.A00).get(0));
        assertEquals("", ((IconComponent) factory.buildIcon(null).A02).iconName);
    }

    @Test
    public void withoutTheCacheIconsAreLookedUpByResourceName() {
        IconComponentFactory factory = (IconComponentFactory) bound(49358);
        ((IconCache) IconCache.sScope.store).enabled = false;
        IconComponent icon = (IconComponent) factory.buildIcon(new IconSpec2("Jobs", "jobs", "sub")).A02;
        // With the cache off, the factory flags a resource-id icon, builds no drawable and keeps
        // the subtitle.
        assertTrue(icon.useIconResId);
        assertNull(icon.drawable);
        assertEquals("sub", icon.subtitle);
        // The resource name comes from a hidden format (a placeholder here), which names no drawable.
        assertEquals(0, icon.iconResId);
    }

    /**
     * Records each callback with its argument, so the tests can check both the order and the value
     * passed.
     */
    private static ProfileHeaderRenderCallback recorder(List<String> calls) {
        return new ProfileHeaderRenderCallback() {
            @Override
            public void onLowResHeaderRendered(Object result) {
                calls.add("header " + result);
            }

            @Override
            public void onLowResHeaderRenderedProfilePictureOptional(Object picture) {
                calls.add("picture " + picture);
            }
        };
    }

    @Test
    public void eachHeaderCallbackIsPostedOnceWhenItsStatesHaveRendered() {
        ProfileHeaderRenderTracker tracker = (ProfileHeaderRenderTracker) bound(49352);
        List<String> calls = new ArrayList<>();
        tracker.setListener(recorder(calls));
        // With only the low-res state rendered, a dispatch posts nothing.
        tracker.config.lowResState.set(ProfileRenderState.RENDERED);
        ProfileHeaderRenderTracker.dispatchRenderCallbacks(tracker, "a");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), calls);
        tracker.config.profilePictureState.set(ProfileRenderState.RENDERED);
        // Once both states are rendered, dispatching "b" posts the picture callback and then the
        // header callback; the later "c" adds nothing, so each fires only once.
        ProfileHeaderRenderTracker.dispatchRenderCallbacks(tracker, "b");
        ProfileHeaderRenderTracker.dispatchRenderCallbacks(tracker, "c");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("picture b", "header b"), calls);
        // The locator keeps one tracker under this id.
        assertSame(tracker, bound(49352));
    }

    @Test
    public void theFallbackAndTheDispatcherSetTheirStatesAndPostTheirCallbacks() {
        // Taken from the application's locator; the recorded calls show that the fallback and the
        // dispatcher below reach this same tracker.
        ProfileHeaderRenderTracker tracker = (ProfileHeaderRenderTracker) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(49352);
        List<String> calls = new ArrayList<>();
        tracker.setListener(recorder(calls));
        // The fallback sets the picture state only once: RENDERED with "a" posts "picture a", and
        // the later UNSET with "b" neither posts anything nor resets the state.
        ProfileHeaderRenderFallback.dispatchRenderStateOnce(ProfileRenderState.RENDERED, "a");
        ProfileHeaderRenderFallback.dispatchRenderStateOnce(ProfileRenderState.UNSET, "b");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("picture a"), calls);
        assertEquals(ProfileRenderState.RENDERED, tracker.config.profilePictureState.get());
        // The picture state is already rendered, so the dispatcher's RENDERED state posts the
        // header callback with "c".
        ProfileHeaderRenderDispatcher.dispatchRenderState(ProfileRenderState.RENDERED, "c");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("picture a", "header c"), calls);
    }
}
