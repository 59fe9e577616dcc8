package app.components;

import android.view.View;

/** Callback for horizontal dragging that does nothing but return a fixed x position. */
public final class HorizontalDragCallback extends DragCallback {

  public final GraphEditorMapFragment sheet;

  public HorizontalDragCallback(final GraphEditorMapFragment sheet) {
    this.sheet = sheet;
  }

  @Override
  public final int clampViewPositionHorizontal(final View child, final int left) {
    // left is ignored, so a dragged child stays at the sheet's current sheetOffset horizontally.
    return sheet.sheetOffset;
  }
}
