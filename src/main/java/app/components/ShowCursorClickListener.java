package app.components;

import android.view.View;

/**
 * A OnClickListener for the search query EditText instance to show the cursor
 */
public final class ShowCursorClickListener implements View.OnClickListener {
  public final SearchPanelController controller;

  public ShowCursorClickListener(SearchPanelController controller) {
    this.controller = controller;
  }

  /**
   * Brings back the cursor hidden on the Done action.
   */
  @Override
  public final void onClick(View view) {
    controller.searchPanel.searchEditText.setCursorVisible(
        true);
  }
}
