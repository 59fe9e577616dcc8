/*
 * Holds the primary and secondary text that TitledRowViewHolder binds into a row.
 */
package app.components;

public final class TitledRowModel {
  public String primary, secondary;
  public TitledRowModel(String primary, String secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
