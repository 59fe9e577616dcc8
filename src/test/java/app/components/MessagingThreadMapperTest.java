/*
 * Checks that a thread model built from JSON maps to a MessagingThread with title, subtitle,
 * parent, count, image details, members and context, and that mapping equal models gives equal
 * threads. The model helper turns a JSON string into plain maps and lists with toPlain, then hands
 * them to GraphQlExecutor.toModel to build the tree model that MessagingThreadMapper.fromModel
 * reads.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.facebook.graphql.enums.GraphQLInstantGameContextType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingThreadMapperTest {
    private static GSTModelShape1S0000000 model(String json) throws Exception {
        return (GSTModelShape1S0000000) GraphQlExecutor.toModel(toPlain(new JSONObject(json)), GSTModelShape1S0000000.class);
    }

    /**
     * Recursively converts org.json values: objects become insertion-ordered maps and arrays
     * become lists, each with converted children. Any other value, including JSONObject.NULL, is
     * returned as it is.
     */
    private static Object toPlain(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            ((JSONObject) json).keys().forEachRemaining(key -> map.put(key, toPlain(((JSONObject) json).opt(key))));
            return map;
        }
        if (json instanceof org.json.JSONArray) {
            List<Object> list = new java.util.ArrayList<>();
            for (int i = 0; i < ((org.json.JSONArray) json).length(); i++) {
                list.add(toPlain(((org.json.JSONArray) json).opt(i)));
            }
            return list;
        }
        return json;
    }

    @Test
    public void aThreadModelMapsToItsThreadSkippingMembersWithoutIds() throws Exception {
        // The member array holds three entries, and the middle one has an empty value. The
        // expected members are only a and b, so that entry must be dropped.
        String json = "{\"242\":\"t1\",\"115\":\"Chess night\",\"23\":3,\"113\":\"c1\",\"255132363\":{\"559\":\"3 players\"},"
                + "\"1554253136\":{\"242\":\"p1\"},\"-163912672\":{\"240288685\":{\"523\":\"https://img/full\"}},"
                + "\"1185095728\":[{\"242\":\"a\"},{\"242\":\"\"},{\"242\":\"b\"}]}";
        MessagingThread thread = MessagingThreadMapper.fromModel(model(json));
        assertEquals("Chess night", thread.title);
        assertEquals("3 players", thread.subtitle);
        assertEquals("p1", thread.parentId);
        assertEquals(3, thread.count);
        assertEquals("https://img/full", thread.details.fullUri);
        // Only a full image URI is given, so the preview URI stays null.
        assertNull(thread.details.previewUri);
        assertEquals(ImmutableList.of("a", "b"), thread.members);
        assertEquals(GraphQLInstantGameContextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, thread.context.contextType);
        // Two mappings of the same JSON must be equal and hash alike, while changing only the
        // title must make the threads unequal.
        MessagingThread same = MessagingThreadMapper.fromModel(model(json));
        assertEquals(thread, same);
        assertEquals(thread.hashCode(), same.hashCode());
        assertNotEquals(thread, MessagingThreadMapper.fromModel(model(json.replace("Chess night", "Go night"))));
    }

    @Test
    public void withoutMembersTheThreadHasNoContextAndTheDefaultType() throws Exception {
        // A model with a single field yields null members, context and details. Two such threads
        // still compare equal, so equality must cope with null fields.
        MessagingThread thread = MessagingThreadMapper.fromModel(model("{\"242\":\"t1\"}"));
        assertNull(thread.members);
        assertNull(thread.context);
        assertNull(thread.details);
        assertEquals(thread, MessagingThreadMapper.fromModel(model("{\"242\":\"t1\"}")));
    }
}
