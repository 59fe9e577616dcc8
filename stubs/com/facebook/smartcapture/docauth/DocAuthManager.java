package com.facebook.smartcapture.docauth;

import android.graphics.Rect;

/**
 * Stand-in for the app's native document check engine, which can't be had here. It takes the
 * camera's preview frames and judges a final photo by a plain measure: the photo is good when its
 * pixels inside the crop rectangle are not all of one brightness (a blank or covered lens is not).
 */
public class DocAuthManager {
  public int framesSeen;

  public void onPreviewFrame(byte[] frame) {
    if (frame != null) {
      framesSeen++;
    }
  }

  /**
   * pixels are ARGB_8888 rows of width by height.
   */
  public DocAuthResult processFinalPhoto(byte[] pixels, int width, int height, Rect cropRect) {
    Rect area = new Rect(0, 0, width, height);
    if (cropRect == null || !area.intersect(cropRect)) {
      area = new Rect(0, 0, width, height);
    }
    int min = 255;
    int max = 0;
    for (int y = area.top; y < area.bottom; y++) {
      for (int x = area.left; x < area.right; x++) {
        int i = (y * width + x) * 4;
        if (i + 2 >= pixels.length) {
          continue;
        }
        int luma = ((pixels[i] & 0xff) + (pixels[i + 1] & 0xff) + (pixels[i + 2] & 0xff)) / 3;
        min = Math.min(min, luma);
        max = Math.max(max, luma);
      }
    }
    return new DocAuthResult(max - min > 16);
  }
}
