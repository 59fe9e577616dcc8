/*
 * Checks Jackson serialisation of page data holding an episode pill text and a title text, plus
 * its equals and hashCode. The helper builds an instance from a key-value pair. The key becomes
 * the pill text and the value the title, as the expected JSON shows.
 */
package com.facebook.facecast.broadcast.model.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.components.KeyValuePair;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class FacecastPageDataTest {
    private final ObjectMapper mapper = new ObjectMapper();

    private static FacecastPageData page(String pill, String title) {
        KeyValuePair pair = new KeyValuePair();
        pair.key = pill;
        pair.value = title;
        return new FacecastPageData(pair);
    }

    @Test
    public void writesAndReadsBothTexts() throws Exception {
        String json = mapper.writeValueAsString(page("Ep 3", "Cooking live"));
        // Field order is fixed: pill text, then title, under their snake_case names.
        assertEquals("{\"show_page_episode_data_pill_text\":\"Ep 3\",\"show_page_title_text\":\"Cooking live\"}", json);
        FacecastPageData read = mapper.readValue(json, FacecastPageData.class);
        assertEquals(page("Ep 3", "Cooking live"), read);
        assertEquals(page("Ep 3", "Cooking live").hashCode(), read.hashCode());
        // Equal texts give equal objects and hash codes; a different title alone breaks equality.
        assertNotEquals(page("Ep 3", "Other"), read);
    }

    @Test
    public void skipsUnknownFieldsAndFailsOnBrokenInput() throws Exception {
        // Unknown fields, including nested objects, arrays and nulls, are skipped; the absent pill
        // text reads as null.
        FacecastPageData read = mapper.readValue("{\"extra\":{\"a\":[1,2]},\"show_page_title_text\":\"T\",\"n\":null}", FacecastPageData.class);
        assertNull(read.episodeDataPillText);
        assertEquals("T", read.titleText);
        // Null texts are left out of the output rather than written as JSON nulls.
        assertEquals("{}", mapper.writeValueAsString(page(null, null)));
        // The comma before ] makes the input malformed; the parse failure is expected as
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.readValue("{\"show_page_title_text\":\"T\",]", FacecastPageData.class));
    }
}
