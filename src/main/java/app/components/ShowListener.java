package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** On show listener pops up the soft keyboard for the edit text in the dialog. */
public final class ShowListener implements DialogInterface.OnShowListener {

  public final SaveCollectionDialog state;

  public ShowListener(final SaveCollectionDialog state) {
    this.state = state;
  }

  /**
   * SHOW_IMPLICIT asks for the keyboard without forcing it, so the input method may decline to
   * show it.
   */
  @Override
  public void onShow(DialogInterface dialog) {
    final EditText editText = state.nameField;
    final InputMethodManager imm =
        (InputMethodManager) state.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }
}
