package app.components;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * A OnEditorActionListener for the search query EditText instance that hides
 * the cursor when the Done action is triggered
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final SearchPanelController controller;

  public SearchEditorActionListener(SearchPanelController controller) {
    this.controller = controller;
  }

  /**
   * Returns false even for Done, so the event is not consumed and the default Done handling still
   * runs.
   */
  @Override
  public final boolean onEditorAction(
      TextView textView,
      int i,
      KeyEvent keyEvent) {
    if (i == EditorInfo.IME_ACTION_DONE) {
      controller.searchPanel.searchEditText.setCursorVisible(
          false);
    }
    return false;
  }
}
