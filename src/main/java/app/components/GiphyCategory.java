/*
 * An immutable pair of a category name and its list of Giphy items, copied from a
 * GiphyCategoryBuilder. equals and hashCode both use exactly these two fields, so equal categories
 * hash alike.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class GiphyCategory {
  public final String categoryName;
  public final ImmutableList giphyList;

  /**
   * Both builder fields are checked non-null through Assertions.checkNotNull, with the field name
   * as the label.
   */
  public GiphyCategory(GiphyCategoryBuilder builder) {
    String categoryName = builder.categoryName;
    Assertions.checkNotNull(categoryName, "categoryName");
    this.categoryName = categoryName;
    ImmutableList giphyList = builder.giphyList;
    Assertions.checkNotNull(giphyList, "giphyList");
    this.giphyList = giphyList;
  }
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GiphyCategory)) {
      return false;
    }
    GiphyCategory giphyCategory = (GiphyCategory) other;
    return Assertions.equal(this.categoryName, giphyCategory.categoryName) && Assertions.equal(this.giphyList, giphyCategory.giphyList);
  }
  @Override
  public final int hashCode() {
    // The hash starts at 1 and folds in the name first and the list second.
    return Assertions.combineHash(Assertions.combineHash(1, this.categoryName), this.giphyList);
  }
}
