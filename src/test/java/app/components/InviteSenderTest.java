/*
 * Runs InviteSenderOne with the application injector and checks that it passes the story from its
 * props to the SaveActionCoordinator. The coordinator must receive the story id, the collection
 * ids and SOURCE_2 as the save source. The coordinator's static instance is first reset by
 * reflection, so the lookup afterwards sees the one this run created. The main looper is idled so
 * that posted work finishes before the asserts.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.server.GraphQLServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteSenderTest {
    @Test
    public void theStoryOfTheComponentIsSavedThroughTheSaveCoordinator() throws Exception {
        Field instance = SaveActionCoordinator.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // An empty query set means the server answers no query, and the toast assertion below
        // relies on that.
        GraphQLServer.get().load("{\"queries\":{}}");
        InjectorContext injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
        // Props are keyed by integer slots; slot 0x26 holds the story and slot 0x29 holds the
        // collection id list checked below.
        ComponentProps2 props = new ComponentProps2().put(0x26, new GraphQLStory(Map.of(GraphQLStory.ID, "st1")))
                .put(0x24, "feedback").put(0x28, "newsfeed").put(0x29, List.of("c1"));
        // A one-element array lets the lambda record a cancel callback; it must still be false at
        // the end.
        boolean[] cancelled = {false};
        new InviteSenderOne(injector, props, new RenderContext(RuntimeEnvironment.getApplication())).execute(() -> cancelled[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        SaveActionCoordinator coordinator = ServiceLocator.get(0, 49230, injector);
        assertEquals("st1", coordinator.params.getFeedObjectId());
        assertEquals(List.of("c1"), coordinator.params.collectionIds);
        assertEquals(SaveSource.SOURCE_2, coordinator.source);
        // The metadata query is not answered, so the save ends in the default-collection toast.
        assertEquals("string_7f122716", ShadowToast.getTextOfLatestToast());
        assertFalse(cancelled[0]);
    }
}
