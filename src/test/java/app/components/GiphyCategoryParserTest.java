/*
 * Tests GiphyCategoryParser, which turns a feed result into a GiphyCategory of gif parameters, or
 * into null. The helpers build result models by hand from integer-keyed maps, nested the way the
 * parser walks them, and each item holds a gif node already typed as GSTModelShape0S0100000. The
 * tests check that only items with an id and both URLs survive, and that a server answer converted
 * by GraphQlExecutor reads the same way. They also check that input with no usable gif gives null.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.mood.model.HomeBaseGiphyParam;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class GiphyCategoryParserTest {
    /**
     * Pairs the arguments as key, value, key, value; an odd count makes keysAndValues[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static GSTModelShape1S0000000 tree(Object... keysAndValues) {
        Map<Object, Object> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new GSTModelShape1S0000000(fields);
    }

    /** An item whose gif node was already read as its concrete type. */
    private static GSTModelShape1S0000000 item(String id, String url, String preview) {
        GSTModelShape0S0100000 node = new GSTModelShape0S0100000(new HashMap<>());
        // The id, gif URL and preview URL go in a separate tree set on A00, not in the node's own
        // empty map.
        node.A00 = tree(1125654523, id, 560, url, -1290881928, preview);
        return tree(3386882, node);
    }

    private static FeedModelImpl result(Object... items) {
        // Nests the item list three levels deep under fixed keys, the path the parser follows to
        // reach it.
        return new FeedModelImpl(tree(-128536075, tree(-1979757031, tree(96356950, ImmutableList.copyOf(items)))));
    }

    @Test
    public void keepsTheGifsThatHaveIdAndUrls() {
        GSTModelShape0S0100000 unknownType = new GSTModelShape0S0100000(new HashMap<>());
        unknownType.typeName = "Other";
        // Of six items only the first and last are complete: the second lacks a URL, the third an
        // id, the fourth's node has type name "Other" and the fifth is empty, so two gifs remain
        // in input order.
        GiphyCategory category = (GiphyCategory) new GiphyCategoryParser("Happy").toCategory(result(
                item("g1", "https://gif/1", "https://preview/1"),
                item("g2", null, "https://preview/2"),
                item(null, "https://gif/3", "https://preview/3"),
                tree(3386882, unknownType),
                tree(),
                item("g4", "https://gif/4", "https://preview/4")));
        assertEquals("Happy", category.categoryName);
        assertEquals(2, category.giphyList.size());
        HomeBaseGiphyParam first = (HomeBaseGiphyParam) category.giphyList.get(0);
        assertEquals("g1", first.giphyId);
        assertEquals("https://gif/1", first.gifUrl);
        assertEquals("https://preview/1", first.previewURL);
        assertEquals("g4", ((HomeBaseGiphyParam) category.giphyList.get(1)).giphyId);
    }

    /** The gif node of an answer that the GraphQL layer builds, read as the parser reads it. */
    @Test
    public void aServerAnswersGifNodeReadsAsTheParserAsksWithItsTypeName() throws Exception {
        GSTModelShape1S0000000 item = (GSTModelShape1S0000000) GraphQlExecutor.toModel(new ObjectMapper().readValue(
                "{\"3386882\":{\"__typename\":\"Gif\",\"1125654523\":\"g1\"}}", Map.class), null);
        // Asks for the node by key, expected class and a further integer, and gets the concrete
        // type carrying its __typename and id from the JSON.
        GSTModelShape0S0100000 gif = (GSTModelShape0S0100000) item.A5N(3386882, GSTModelShape0S0100000.class, 1044960402);
        assertEquals("Gif", gif.getTypeName());
        assertEquals("g1", gif.getStringValue(1125654523));
    }

    @Test
    public void noUsableGifsGiveNoCategory() {
        GiphyCategoryParser parser = new GiphyCategoryParser("Sad");
        // Null comes back for a null result, a result without the nested path, an empty item list,
        // and a list whose only item has no preview URL.
        assertNull(parser.toCategory(null));
        assertNull(parser.toCategory(new FeedModelImpl(tree())));
        assertNull(parser.toCategory(result()));
        assertNull(parser.toCategory(result(item("g", "u", null))));
    }
}
