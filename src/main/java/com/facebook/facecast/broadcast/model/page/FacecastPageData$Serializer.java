/*
 * Writes a FacecastPageData as a JSON object with two string fields. The names match those the
 * deserializer reads, so a round trip keeps both values.
 */
package com.facebook.facecast.broadcast.model.page;

import app.components.JsonHelper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class FacecastPageData$Serializer extends JsonSerializer {
  public final void serialize(Object obj, JsonGenerator jsonStreamWriter, SerializerProvider serializerProvider) throws IOException {
    // Any argument that is not a FacecastPageData throws ClassCastException here.
    FacecastPageData facecastSpecificPageDataModel = (FacecastPageData) obj;
    jsonStreamWriter.writeStartObject();
    JsonHelper.writeStringField(jsonStreamWriter, "show_page_episode_data_pill_text", facecastSpecificPageDataModel.episodeDataPillText);
    JsonHelper.writeStringField(jsonStreamWriter, "show_page_title_text", facecastSpecificPageDataModel.titleText);
    jsonStreamWriter.writeEndObject();
  }
}
