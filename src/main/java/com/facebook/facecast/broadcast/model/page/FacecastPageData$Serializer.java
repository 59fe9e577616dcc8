package com.facebook.facecast.broadcast.model.page;

import app.components.F7x;
import app.components.JsonHelper;
import app.components.JsonStreamWriter;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FacecastPageData$Serializer extends JsonSerializer {
  /**
   * Writes both fields in a fixed order under the same names the deserializer matches; renaming
   * one side alone breaks the round trip.
   */
  public final void A0B(Object obj, JsonStreamWriter jsonStreamWriter, F7x serializerProvider) {
    FacecastPageData facecastSpecificPageDataModel = (FacecastPageData) obj;
    jsonStreamWriter.writeStartObject();
    JsonHelper.writeStringField(jsonStreamWriter, "show_page_episode_data_pill_text", facecastSpecificPageDataModel.episodeDataPillText);
    JsonHelper.writeStringField(jsonStreamWriter, "show_page_title_text", facecastSpecificPageDataModel.titleText);
    jsonStreamWriter.writeEndObject();
  }
}
