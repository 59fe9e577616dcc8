/*
 * Handles Cancel in SaveCollectionDialog by hiding the soft keyboard from the name field's window
 * and clearing that field's focus. The dialog is not dismissed here.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Click listener hides the keyboard and clears focus when Cancel is clicked. */
public final class CancelClickListener2 implements DialogInterface.OnClickListener {

  public final SaveCollectionDialog state;

  public CancelClickListener2(final SaveCollectionDialog state) {
    this.state = state;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    final EditText editText = state.nameField;
    final InputMethodManager inputMethodManager =
        (InputMethodManager) state.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService may return null, in which case the hide step is skipped and only the focus
    // is cleared.
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    state.nameField.clearFocus();
  }
}
