/*
 * Checks how ActionLinkData picks its texts, once for the GraphQL story model and once for the
 * tree model. The two models use different field keys but follow the same rules. With no button,
 * only the primary text is read. With a button, the label, target URL and fallback text follow,
 * and a non-empty colour text under the button replaces the link's own fallback.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The texts of an ad's action link, from both model kinds. */
public class ActionLinkDataTest {
    private static GraphQLStoryActionLink link(Object button) {
        // Map.of gives an immutable map, so it is copied into a HashMap that the optional button
        // can be put into.
        Map<Object, Object> fields = new HashMap<>(Map.of(882176788, "Get a quote", 1508939094, "Learn more", 1892212344, "https://example.com"));
        if (button != null) {
            fields.put(681, button);
        }
        return new GraphQLStoryActionLink(fields);
    }

    @Test
    public void buttonGatesTheLaterTextsAndColorTextWinsWhenNotEmpty() {
        ActionLinkData noButton = new ActionLinkData(link(null));
        assertEquals("Get a quote", noButton.primaryText);
        // Without a button, the target URL stays null even though the link carries one.
        assertNull(noButton.targetUrl);

        // An empty colour text counts as absent, so the fallback stays the link's own text.
        GQLTypeModelWTreeShape1S0000000 emptyColor = new GQLTypeModelWTreeShape1S0000000(Map.of(28, ""));
        ActionLinkData plain = new ActionLinkData(link(new GQLTypeModelWTreeShape1S0000000(Map.of(740, "Apply", 313, emptyColor))));
        assertEquals("Apply", plain.buttonLabel);
        assertEquals("https://example.com", plain.targetUrl);
        assertEquals("Learn more", plain.fallbackText);

        GQLTypeModelWTreeShape1S0000000 color = new GQLTypeModelWTreeShape1S0000000(Map.of(28, "Tap to apply"));
        assertEquals("Tap to apply", new ActionLinkData(link(new GQLTypeModelWTreeShape1S0000000(Map.of(740, "Apply", 313, color)))).fallbackText);
    }

    @Test
    public void treeModelReadsTheSameRules() {
        // The tree model reads the same parts under other keys, and this colour text wins as well.
        GSTModelShape1S0000000 color = new GSTModelShape1S0000000(Map.of(515480109, "Tap to apply"));
        GSTModelShape1S0000000 button = new GSTModelShape1S0000000(Map.of(390, "Apply", 684, color));
        ActionLinkData data = new ActionLinkData(new GSTModelShape1S0000000(Map.of(882176788, "Get a quote", 681, button)));

        assertEquals("Get a quote", data.primaryText);
        assertEquals("Apply", data.buttonLabel);
        assertEquals("Tap to apply", data.fallbackText);
        // A null tree model leaves the texts null instead of throwing.
        assertNull(new ActionLinkData((GSTModelShape1S0000000) null).primaryText);
    }
}
