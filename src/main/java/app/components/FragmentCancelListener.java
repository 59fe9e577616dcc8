/*
 * Handles Cancel in the SavedListsCreationFragment dialog. It hides the soft keyboard, clears the
 * name field's focus and then dismisses the dialog.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.saved2.lists.ui.SavedListsCreationFragment;

/** Click listener hides the keyboard and dismisses the dialog when Cancel is clicked. */
public final class FragmentCancelListener implements DialogInterface.OnClickListener {

  public final SavedListsCreationFragment fragment;

  public FragmentCancelListener(final SavedListsCreationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    final EditText editText = fragment.nameField;
    final InputMethodManager imm = (InputMethodManager) fragment.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    fragment.nameField.clearFocus();
    // Dismissing the dialog runs any OnDismissListener set on it, such as FragmentDismissListener,
    // which finishes the hosting activity.
    dialog.dismiss();
  }
}
