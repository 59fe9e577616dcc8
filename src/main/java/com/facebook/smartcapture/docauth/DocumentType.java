/*
 * Lists three document types, each with a string name and a fixed width-to-height ratio.
 */
package com.facebook.smartcapture.docauth;

public enum DocumentType {
  ID1("ID1"),
  ID2("ID2"),
  ID3("ID3");

  private final String mType;

  DocumentType(final String type) {
    mType = type;
  }

  public String getType() {
    return mType;
  }

  /**
   * Width divided by height, so an ID1 box 300 pixels tall gives about 475.7 pixels wide.
   */
  public float getWidthToHeightRatio() {
    switch (this) {
      case ID2:
        return 1.418919f;
      case ID3:
        return 1.4204545f;
      case ID1:
      default:
        return 1.5857725f;
    }
  }
}
