package com.facebook.smartcapture.docauth;

/**
 * Stand-in for the native document check engine's result: whether the checked photo is good.
 */
public class DocAuthResult {
  private final boolean goodImage;

  public DocAuthResult(boolean goodImage) {
    this.goodImage = goodImage;
  }

  public boolean isGoodImage() {
    return goodImage;
  }
}
