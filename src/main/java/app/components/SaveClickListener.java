/*
 * Handles Save in SaveCollectionDialog. It hides the soft keyboard when the input service is
 * available, clears the name field's focus, and then submits the typed name.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Click listener calls back to submit the collection with the specified name when Save is clicked
 */
public final class SaveClickListener implements DialogInterface.OnClickListener {

  public final SaveCollectionDialog state;

  public SaveClickListener(final SaveCollectionDialog state) {
    this.state = state;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    final EditText editText = state.nameField;
    final InputMethodManager inputMethodManager =
        (InputMethodManager) state.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    state.nameField.clearFocus();
    // submitName shows a toast and sends nothing when the name is blank, so the keyboard is
    // already hidden either way.
    state.submitName(state);
  }
}
