package app.components;

/**
 * The preview, picture and video sizes a SizeSelector chose; picture and video may be null.
 */
public final class SizeResult {
  public final Size preview;
  public final Size picture;
  public final Size video;

  public SizeResult(Size preview, Size picture, Size video) {
    this.preview = preview;
    this.picture = picture;
    this.video = video;
  }
}
