/*
 * Handles Save in the fragment's creation dialog. It hides the soft keyboard, clears the name
 * field's focus, and passes control to SavedListsCreationFragment.submitName.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.saved2.lists.ui.SavedListsCreationFragment;

/**
 * Click listener calls back to submit the collection with the specified name when Save is clicked
 */
public final class FragmentSaveListener implements DialogInterface.OnClickListener {

  public final SavedListsCreationFragment fragment;

  public FragmentSaveListener(final SavedListsCreationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int id) {
    final EditText editText = fragment.nameField;
    final InputMethodManager imm = (InputMethodManager) fragment.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    fragment.nameField.clearFocus();
    // The keyboard is hidden before submission. This listener never dismisses the dialog itself.
    SavedListsCreationFragment.submitName(fragment);
  }
}
