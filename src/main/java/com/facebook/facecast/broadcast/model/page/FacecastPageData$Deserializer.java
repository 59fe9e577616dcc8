/*
 * Builds a FacecastPageData by streaming through one JSON object. Each field is dispatched by
 * name, and its string goes into a KeyValuePair that the constructor then unpacks.
 */
package com.facebook.facecast.broadcast.model.page;

import app.components.JsonHelper;
import app.components.JsonParserUtil;
import app.components.KeyValuePair;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

public class FacecastPageData$Deserializer extends JsonDeserializer {
  @Override
  public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
    // key receives the pill text and value the title text. Both stay null if their fields are
    // absent.
    KeyValuePair keyValuePair = new KeyValuePair();
    try {
      // The token is checked before advancing, so a parser already on the first FIELD_NAME handles
      // it. The loop ends at the object's END_OBJECT.
      do {
        if (jsonParser.currentToken() == JsonToken.FIELD_NAME) {
          String fieldName = jsonParser.currentName();
          jsonParser.nextToken();
          int fieldIndex = -1;
          // The hash picks a candidate and equals() confirms it, so a name with a colliding hash
          // still maps to -1.
          switch (fieldName.hashCode()) {
            case -968606430:
              if (fieldName.equals("show_page_title_text")) {
                fieldIndex = 1;
              }
              break;
            case 874268240:
              if (fieldName.equals("show_page_episode_data_pill_text")) {
                fieldIndex = 0;
              }
              break;
            default:
              break;
          }
          switch (fieldIndex) {
            case 0:
              keyValuePair.key = JsonHelper.readString(jsonParser);
              break;
            case 1:
              // If a field appears twice, the later value overwrites the earlier one.
              keyValuePair.value = JsonHelper.readString(jsonParser);
              break;
            default:
              // Nested objects or arrays under unknown names are skipped whole; a scalar is passed
              // over by the next advance.
              jsonParser.skipChildren();
              break;
          }
        }
      } while (JsonParserUtil.nextToken(jsonParser) != JsonToken.END_OBJECT);
    } catch (Exception e) {
      // After the error is reported, the object is still built from whatever fields were read
      // before the failure.
      JsonHelper.reportError(FacecastPageData.class, jsonParser, e);
    }
    return new FacecastPageData(keyValuePair);
  }
}
