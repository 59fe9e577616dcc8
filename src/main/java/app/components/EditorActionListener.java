package app.components;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** Listener submits the collection name when the keyboard's Enter or Done action is pressed. */
public final class EditorActionListener implements TextView.OnEditorActionListener {

  public final SaveCollectionDialog dialog;

  public EditorActionListener(final SaveCollectionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
    // Only a key-down event or a null event with IME_NULL or Done submits, and returning true
    // consumes it. A null event comes from the keyboard's action button, such as Done.
    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
      if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
        dialog.submitName(dialog);
        return true;
      }
    }
    return false;
  }
}
