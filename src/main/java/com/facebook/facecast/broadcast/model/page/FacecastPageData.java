/*
 * Immutable value holding a page's episode pill text and title text. The annotations tell Jackson
 * to read and write it with the custom deserializer and serializer classes.
 */
package com.facebook.facecast.broadcast.model.page;

import app.components.Assertions;
import app.components.KeyValuePair;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = FacecastPageData$Deserializer.class)
@JsonSerialize(using = FacecastPageData$Serializer.class)
public final class FacecastPageData {
  public final String episodeDataPillText;
  public final String titleText;

  /**
   * key maps to the pill text and value to the title, matching how the deserializer fills the
   * pair.
   */
  public FacecastPageData(KeyValuePair keyValuePair) {
    this.episodeDataPillText = keyValuePair.key;
    this.titleText = keyValuePair.value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof FacecastPageData) {
      FacecastPageData model = (FacecastPageData) other;
      // Equality uses both strings, in the same two fields that hashCode combines.
      return Assertions.areEqual(this.episodeDataPillText, model.episodeDataPillText)
          && Assertions.areEqual(this.titleText, model.titleText);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from 1 and folds in the pill text, then the title. Because this order covers the same
    // fields as equals, equal instances hash alike.
    return Assertions.hashCombine(
        Assertions.hashCombine(1, this.episodeDataPillText),
        this.titleText);
  }
}
