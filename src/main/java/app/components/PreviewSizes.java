/*
 * Plain holder for the preview, picture and video sizes; any of them may be null.
 */
package app.components;

public final class PreviewSizes {
  public final Size preview;
  public final Size picture;
  public final Size video;

  public PreviewSizes(Size prev, Size pic, Size vid) {
    preview = prev;
    picture = pic;
    video = vid;
  }
}
