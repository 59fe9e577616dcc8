/*
 * Handles the outcome of a save started by SavedListsCreationFragment. A saved id leads to
 * navigation only when the fragment asks for it, and a failure shows a toast.
 */
package app.components;

import com.facebook.saved2.lists.ui.SavedListsCreationFragment;

/**
 * Callback after saving from SavedListsCreationFragment. Navigates on success when the
 * fragment asks for it, and shows an error toast on failure.
 */
public final class FragmentSaveCallback implements SaveCallback2 {

  public final SavedListsCreationFragment fragment;

  public FragmentSaveCallback(final SavedListsCreationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onIdSaved(final String id) {
    // When navigateOnSave is false, the saved id is ignored.
    if (fragment.navigateOnSave) {
      final SavedListNavigator saveListNavigator =
          (SavedListNavigator) ServiceLocator.get(0, 32993, fragment.injector);
      saveListNavigator.navigate(fragment.hostContext, fragment.entryPoint, true);
    }
  }

  @Override
  public void onFailure(final Throwable result) {
    // Only a GraphQLException with error code 2185001 gets its own message. Any other throwable,
    // including the plain Throwable from the add callbacks, gets the generic create error.
    if (result instanceof GraphQLException &&
        ((GraphQLException) result).error.code == 2185001) {
      fragment.toaster.show(
          new ToastMessage(2131896068));
    } else {
      fragment.toaster.show(
          new ToastMessage(R.string.saved_sessions_create_dialog_error_message));
    }
  }
}
