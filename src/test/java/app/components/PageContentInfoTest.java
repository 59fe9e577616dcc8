/*
 * Checks that PageContentInfo reads a lead form's context page title, items and style from an
 * action link's button. It covers both the typed link model and the generic tree model, and checks
 * that hasContent is false when the button holds no content.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/** A lead form's context page read from the action link's button, in both model kinds. */
public class PageContentInfoTest {
    @Test
    public void readsTheContextPageOnlyWhenTheButtonHasOne() {
        // The style is given by its enum name and is read back as BULLET_LIST.
        GQLTypeModelWTreeShape1S0000000 content = new GQLTypeModelWTreeShape1S0000000(Map.of(197, "Why join", 52, List.of("Fast", "Free"), -658792485, "BULLET_LIST"));
        GQLTypeModelWTreeShape1S0000000 button = new GQLTypeModelWTreeShape1S0000000(Map.of(103, content));
        PageContentInfo info = new PageContentInfo(new GraphQLStoryActionLink(Map.of(681, button)), null);
        assertTrue(info.hasContent);
        assertEquals("Why join", info.contentTitle);
        assertEquals(List.of("Fast", "Free"), info.contentItems);
        assertEquals(GraphQLLeadGenContextPageContentStyle.BULLET_LIST, info.contentStyle);
        // A button with an empty field map gives hasContent false.
        assertFalse(new PageContentInfo(new GraphQLStoryActionLink(Map.of(681, new GQLTypeModelWTreeShape1S0000000(Map.of()))), null).hasContent);

        // The tree form nests the content under the button, and the button under the link, using
        // its own keys. With no style given, contentStyle comes back as A02.
        GSTModelShape1S0000000 treeContent = new GSTModelShape1S0000000(Map.of(114, "Why join"));
        GSTModelShape1S0000000 treeButton = new GSTModelShape1S0000000(Map.of(240, treeContent));
        PageContentInfo tree = new PageContentInfo(new GSTModelShape1S0000000(Map.of(681, treeButton)), null);
        assertTrue(tree.hasContent);
        assertEquals("Why join", tree.contentTitle);
        assertEquals(GraphQLLeadGenContextPageContentStyle.A02, tree.contentStyle);
    }
}
