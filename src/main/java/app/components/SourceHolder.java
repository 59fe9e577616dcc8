package app.components;

/** Simple container for holding a {@link MapSource} instance. */
public final class SourceHolder {

  /**
   * This field is not final, so the held source can be replaced after construction.
   */
  public MapSource source;

  public SourceHolder(final MapSource source) {
    this.source = source;
  }
}
