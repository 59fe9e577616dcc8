/*
 * Each method takes supported size lists and the display's width, height and orientation angle,
 * and returns one SizeResult. The methods differ only in which lists they choose from and which
 * optional limits they take.
 */
package app.components;

import java.util.List;

/**
 * Chooses the camera's sizes from the ones it supports, for a display of the given size.
 */
public interface SizeSelector {
  /**
   * The only variant that takes all three lists, plus nullable preview width and height.
   */
  SizeResult selectAllSizes(List<Size> takePictureSizes, List<Size> videoSizes, List<Size> previewSizes, Integer previewWidth, Integer previewHeight, int displayWidth, int displayHeight, int displayOrientationAngle);

  /**
   * maxSnapshotPixels is a nullable Integer.
   */
  SizeResult selectPictureAndPreviewSizes(List<Size> takePictureSizes, List<Size> previewSizes, Integer maxSnapshotPixels, int displayWidth, int displayHeight, int displayOrientationAngle);

  SizeResult selectPreviewSizes(List<Size> previewSizes, int displayWidth, int displayHeight, int displayOrientationAngle);

  /**
   * maxRecordPixels is a nullable Integer.
   */
  SizeResult selectVideoAndPreviewSizes(List<Size> videoSizes, List<Size> previewSizes, Integer maxRecordPixels, int displayWidth, int displayHeight, int displayOrientationAngle);
}
