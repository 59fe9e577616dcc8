/*
 * Holds one page of items with a paging cursor and its timestamp; items and cursor start empty
 * rather than null.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class ItemPage {
  public ImmutableList items;
  public String cursor;
  public long cursorTimestamp;

  public ItemPage() {
    items = ImmutableList.of();
    cursor = "";
  }
}
