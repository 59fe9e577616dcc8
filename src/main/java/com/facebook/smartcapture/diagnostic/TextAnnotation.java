/*
 * Describes a text label by its string, top-left position, text color, background color and font
 * size. All are stored unchecked by the constructor and returned unchanged by the getters or the
 * public fields.
 */
package com.facebook.smartcapture.diagnostic;

public class TextAnnotation {

  public String mText;
  public Point mTopLeftPosition;
  public Color mTextColor;
  public Color mBackgroundColor;
  public int mFontSize;

  public TextAnnotation(
      String text, Point topLeftPosition, Color textColor, Color backgroundColor, int fontSize) {
    mText = text;
    mTopLeftPosition = topLeftPosition;
    mTextColor = textColor;
    mBackgroundColor = backgroundColor;
    mFontSize = fontSize;
  }

  public Color getBackgroundColor() {
    return mBackgroundColor;
  }

  public int getFontSize() {
    return mFontSize;
  }

  /**
   * Returns the same String reference that was passed in; a null argument is not rejected.
   */
  public String getText() {
    return mText;
  }

  public Color getTextColor() {
    return mTextColor;
  }

  public Point getTopLeftPosition() {
    return mTopLeftPosition;
  }
}
