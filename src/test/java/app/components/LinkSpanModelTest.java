/*
 * Builds LinkSpanModel from each of its two source model types and checks that the text, both
 * flags and the URL are read from each. Each model type uses its own integer field keys, and the
 * URL comes from a nested link model held under a further key.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import org.junit.Test;

import java.util.Map;

/** A privacy link span read from either kind of model; a null model leaves it empty. */
public class LinkSpanModelTest {
    @Test
    public void readsTextFlagsAndUrlFromBothKindsOfModel() {
        GraphQLTextWithEntities link = new GraphQLTextWithEntities(Map.of(3556653, "https://localhost/privacy"));
        // visible and enabled take opposite values here and in the tree model below, so reading
        // one flag in place of the other fails one of the two cases.
        LinkSpanModel typed = new LinkSpanModel(new GQLTypeModelWTreeShape1S0000000(Map.of(1027, "Privacy", 531, true, 371, false, 40, link)));
        assertEquals("Privacy", typed.text);
        assertTrue(typed.visible);
        assertFalse(typed.enabled);
        assertEquals("https://localhost/privacy", typed.url);

        GSTModelShape1S0000000 linkTree = new GSTModelShape1S0000000(Map.of(523, "https://localhost/terms"));
        LinkSpanModel tree = new LinkSpanModel(new GSTModelShape1S0000000(Map.of(141812505, "Terms", 219, false, 1463717670, true, 306690206, linkTree)));
        assertEquals("Terms", tree.text);
        assertFalse(tree.visible);
        assertTrue(tree.enabled);
        assertEquals("https://localhost/terms", tree.url);

        // The cast picks the typed-model constructor, since a bare null would match both
        // overloads. A null model leaves url null.
        assertNull(new LinkSpanModel((GQLTypeModelWTreeShape1S0000000) null).url);
    }
}
