/*
 * Checks the conversion of text-with-entities models into TextWithEntitiesModel from both the
 * typed text list and the generic tree model list. Each case builds one text with one range,
 * converts the single-element list, and reads back the text, offset, length and entity type. A
 * null list of either kind converts to null rather than to an empty list.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Texts with entity ranges read from both model kinds (leadgen's and crowdsourcing's copy model). */
public class TextWithEntitiesModelTest {
    @Test
    public void readsTextAndRangesFromTextModels() {
        GraphQLEntity page = new GraphQLEntity(Map.of());
        page.typeName = "Page";
        // The range carries offset 4, length 5 and the page entity; the entity's type name becomes
        // the converted range's type.
        GQLTypeModelWTreeShape1S0000000 range = new GQLTypeModelWTreeShape1S0000000(Map.of(125, 4, 177, 5, -1298275357, page));
        GraphQLTextWithEntities text = new GraphQLTextWithEntities(Map.of(3556653, "See Cafe", -938283306, List.of(range)));

        TextWithEntitiesModel model = TextWithEntitiesModel.fromTextList(ImmutableList.of(text)).get(0);

        assertEquals("See Cafe", model.text);
        assertEquals(4, model.entities.get(0).offset);
        assertEquals(5, model.entities.get(0).length);
        assertEquals("Page", model.entities.get(0).type);
    }

    @Test
    public void treeModelsKeepOffsetsWithoutEntityAndNullListsStayNull() {
        // A tree range carries only an offset and a length, with no entity, so the converted
        // range's type stays null.
        GSTModelShape1S0000000 range = new GSTModelShape1S0000000(Map.of(68, 2, 91, 3));
        GSTModelShape1S0000000 text = new GSTModelShape1S0000000(Map.of(523, "Hi Ann", -938283306, List.of(range)));

        TextWithEntitiesModel model = TextWithEntitiesModel.fromModelList(ImmutableList.of(text)).get(0);

        assertEquals("Hi Ann", model.text);
        assertEquals(2, model.entities.get(0).offset);
        assertNull(model.entities.get(0).type);
        assertNull(TextWithEntitiesModel.fromModelList(null));
        assertNull(TextWithEntitiesModel.fromTextList(null));
    }
}
