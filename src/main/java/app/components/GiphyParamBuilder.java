/*
 * Mutable field holder for HomeBaseGiphyParam; the parser fills in only giphyId, gifUrl and
 * previewURL.
 */
package app.components;

public final class GiphyParamBuilder {
  private static final String NOT_SET = "";

  public int height;
  public int previewHeight;
  public int previewWidth;
  public int width;
  public String caption;
  public String giphyId;
  public String previewURL;
  public String title;
  public String gifUrl;

  /**
   * Four string fields start as NOT_SET, caption stays null, and the int sizes start at 0.
   */
  public GiphyParamBuilder() {
    this.giphyId = NOT_SET;
    this.previewURL = NOT_SET;
    this.title = NOT_SET;
    this.gifUrl = NOT_SET;
  }
}
