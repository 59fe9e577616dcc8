/*
 * Holds the title and subtitle strings that InfoRowViewHolder binds into one row.
 */
package app.components;

public final class InfoRowModel {
  public String subtitle;
  public String title;

  public InfoRowModel(String title, String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }
}
