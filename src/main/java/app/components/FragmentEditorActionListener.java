package app.components;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.saved2.lists.ui.SavedListsCreationFragment;

/** Listener submits the collection name when the keyboard's Enter or Done action is pressed. */
public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {

  public final SavedListsCreationFragment fragment;

  public FragmentEditorActionListener(final SavedListsCreationFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only a key-down event or a null event (as a soft keyboard sends) with IME_NULL or Done
   * submits, and returning true consumes it. Other actions fall through.
   */
  @Override
  public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
      if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
        SavedListsCreationFragment.submitName(fragment);
        return true;
      }
    }
    return false;
  }
}
