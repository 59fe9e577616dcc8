/*
 * Mutable holder for GiphyCategory's fields, which defaults to an empty string and an empty list
 * rather than null.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class GiphyCategoryBuilder {
  public String categoryName = "";
  public ImmutableList giphyList = ImmutableList.of();

  public GiphyCategoryBuilder() {
  }
}
