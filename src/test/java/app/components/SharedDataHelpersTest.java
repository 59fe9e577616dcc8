/*
 * Checks small shared helpers directly: the request field writers in RequestParamMap, the
 * suppression trackers, the object description builder, analytics event names, the place-list
 * category table and the toggle notifier's marker event.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLPlaceListGroupCategoryType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SharedDataHelpersTest {
    @Test
    public void eachRequestFieldWriterSetsTheFieldItIsRegisteredUnder() {
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(new LogEvent2("request", null), 1);
        // Each writer gets a value made from its own key, so the later check proves every writer
        // fills the field it is registered under; seven fields in all.
        for (Map.Entry<?, ?> e : ((Map<?, ?>) new RequestParamMap()).entrySet()) {
            ((FieldWriter) e.getValue()).writeValue(event, "v-" + e.getKey());
        }
        assertEquals(7, event.event.event.params.size());
        event.event.event.params.forEach((key, value) -> assertEquals("v-" + key, value));
        // A non-string value makes FileFormatWriter throw ClassCastException.
        assertThrows(ClassCastException.class, () -> new FileFormatWriter().writeValue(event, 3));
    }

    @Test
    public void suppressionTrackerRefusesSelfAndNullWhileTheNoOpsAcceptAnything() {
        Throwable error = new Exception("e");
        SuppressionTracker tracker = new SuppressionTracker();
        tracker.trackSuppressed(error, new Exception("s"));
        // The tracker refuses an error as its own suppressed error and any null argument, while
        // both no-op versions accept either.
        assertThrows(IllegalArgumentException.class, () -> tracker.trackSuppressed(error, error));
        assertThrows(NullPointerException.class, () -> tracker.trackSuppressed(error, null));
        assertThrows(NullPointerException.class, () -> tracker.trackSuppressed(null, error));
        new NoOpSuppressorA().trackSuppressed(error, error);
        new NoOpSuppressorB().trackSuppressed(null, null);
    }

    @Test
    public void objectDescriptionListsFieldsInOrder() {
        ObjectDescriptionBuilder builder = new ObjectDescriptionBuilder(new KeyValuePair());
        builder.addField("x", 1);
        builder.addField("y", null);
        // Fields appear in the order added, with null printed as "null"; with no fields the braces
        // stay empty, and a null target throws at construction.
        assertEquals("KeyValuePair{x=1, y=null}", builder.toString());
        assertEquals("KeyValuePair{}", new ObjectDescriptionBuilder(new KeyValuePair()).toString());
        assertThrows(NullPointerException.class, () -> new ObjectDescriptionBuilder(null));
    }

    @Test
    public void eventNamesAndCategorySlots() {
        // PROFILE_CLICK's value is "CLICK", not its constant name.
        assertEquals("CLICK", DatingAnalyticsEvent.PROFILE_CLICK.getValue());
        assertEquals("STORY_CLICK", DatingAnalyticsEvent.STORY_CLICK.getValue());
        // The table is indexed by category ordinal and gives that category's slot: ARTS is 1 and
        // the unset value is 22, while the second table gives A0H slot 17.
        int[] table = PlaceListCategorySwitchMap.$SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType;
        assertEquals(1, table[GraphQLPlaceListGroupCategoryType.ARTS.ordinal()]);
        assertEquals(22, table[GraphQLPlaceListGroupCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.ordinal()]);
        assertEquals(17, PlaceListCategorySwitchMap.$SwitchMap$com$facebook$graphql$enums$GraphQLPlaceListGroupCategoryType$[GraphQLPlaceListGroupCategoryType.A0H.ordinal()]);
    }

    @Test
    public void toggleSendsAMarkerToTheClient() {
        List<Object> events = new ArrayList<>();
        // The launcher and a direct dispatchToggle(false) each deliver one MarkerB to the client.
        NotifierLauncher.runToggle(events::add);
        new ToggleNotifier(events::add).dispatchToggle(false);
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof MarkerB);
        assertTrue(events.get(1) instanceof MarkerB);
    }
}
