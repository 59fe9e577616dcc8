/*
 * When the fragment's dialog appears, the soft keyboard is requested for the name field so a
 * collection name can be typed at once.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.saved2.lists.ui.SavedListsCreationFragment;

/** On show listener pops up the soft keyboard for the edit text in the fragment. */
public final class FragmentShowListener implements DialogInterface.OnShowListener {

  public final SavedListsCreationFragment fragment;

  public FragmentShowListener(final SavedListsCreationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShow(final DialogInterface dialog) {
    final EditText editText = fragment.nameField;
    final InputMethodManager imm =
        (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // SHOW_IMPLICIT marks the request as implicit rather than forced by the user, so the system
    // may choose not to show the keyboard.
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }
}
