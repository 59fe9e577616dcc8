/*
 * Checks how LeadGenLinkInfo reads an action link into the thank-you screen's title, button label,
 * colour, URL and state. One test builds a GraphQLStoryActionLink from nested
 * GQLTypeModelWTreeShape1S0000000 maps, and the other builds a GSTModelShape tree. Both feed the
 * same public fields. A null link, or a button with no details, must give the ERROR state instead
 * of throwing.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The thank-you screen's texts and button read from an action link, in both model kinds. */
public class LeadGenLinkInfoTest {
    @Test
    public void readsStatusAndReplacesTheButtonByKey() {
        // The maps nest as the model tree does: the link holds the button, the button holds its
        // status and its data-link list, and each list entry pairs a key with its own call button.
        GQLTypeModelWTreeShape1S0000000 status = new GQLTypeModelWTreeShape1S0000000(Map.of(1020, "Visit", 100, "#1877F2", 560, "Terms apply", 705, "See card"));
        GQLTypeModelWTreeShape1S0000000 call = new GQLTypeModelWTreeShape1S0000000(Map.of(1014, "Call", 1138, "tel:555"));
        GQLTypeModelWTreeShape1S0000000 entry = new GQLTypeModelWTreeShape1S0000000(Map.of(863, "phone", 558, call));
        GQLTypeModelWTreeShape1S0000000 dataLinks = new GQLTypeModelWTreeShape1S0000000(Map.of(326, List.of(entry)));
        GQLTypeModelWTreeShape1S0000000 button = new GQLTypeModelWTreeShape1S0000000(Map.of(623, status, 468, dataLinks));
        GraphQLStoryActionLink link = new GraphQLStoryActionLink(Map.of(681, button, 202, "https://localhost/shop", -222044085, "Thanks"));

        LeadGenLinkInfo info = new LeadGenLinkInfo(link);
        assertEquals("Thanks", info.title);
        assertEquals("Visit", info.buttonLabel);
        assertEquals("https://localhost/shop", info.url);
        // A context card wins over a disclaimer.
        assertEquals(Constants2.CONTEXT_CARD, info.state);

        // Passing a key picks the data-link entry with that key, so its label and URL replace the
        // status ones. That entry's button carries only a label and a URL, so the colour comes
        // back null.
        LeadGenLinkInfo byKey = new LeadGenLinkInfo(link, "phone");
        assertEquals("Call", byKey.buttonLabel);
        assertNull(byKey.buttonColor);
        assertEquals("tel:555", byKey.url);

        // The cast selects the action-link constructor, since a bare null would match both
        // single-argument constructors.
        assertEquals(Constants2.ERROR, new LeadGenLinkInfo((GraphQLStoryActionLink) null).state);
    }

    @Test
    public void readsTheTreeModelAndFailsWithoutDetails() {
        GSTModelShape details = new GSTModelShape(Map.of(536, "Visit", 628072870, "Terms apply"));
        GSTModelShape button = new GSTModelShape(Map.of(415102052, details));
        LeadGenLinkInfo info = new LeadGenLinkInfo(new GSTModelShape(Map.of(681, button, 202, "https://localhost/shop")));
        assertEquals("Visit", info.buttonLabel);
        assertEquals("https://localhost/shop", info.url);
        assertEquals(Constants2.DISCLAIMER, info.state);

        // This button is an empty map, so no details are found and the state falls to ERROR.
        assertEquals(Constants2.ERROR, new LeadGenLinkInfo(new GSTModelShape(Map.of(681, new GSTModelShape(Map.of())))).state);
    }
}
