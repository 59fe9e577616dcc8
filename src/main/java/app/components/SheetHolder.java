package app.components;

/** A minimalistic wrapper for a {@link GraphEditorMapFragment} reference. */
public final class SheetHolder {

  public final GraphEditorMapFragment sheet;

  /**
   * The reference is final and fixed at construction.
   */
  public SheetHolder(final GraphEditorMapFragment sheet) {
    this.sheet = sheet;
  }
}
