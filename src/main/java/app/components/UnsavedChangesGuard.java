package app.components;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableList;

/**
 * Asks before a page creation step is left with changes that are not saved, and holds the small
 * helpers the steps share. hasUnsavedChanges is set by a step while it holds edits.
 */
public class UnsavedChangesGuard {
    public boolean hasUnsavedChanges;

    public static UnsavedChangesGuard get(InjectorLike injector) {
        return new UnsavedChangesGuard();
    }

    /**
     * Shows the discard prompt and returns true, so the back press that asked stays handled.
     * Discarding leaves the step: back to the step before it, or out of the flow from the first.
     */
    public boolean confirmDiscard(final LifecycleFragment fragment) {
        new AlertDialog.Builder(fragment.getContext())
                .setMessage(R.string.page_creation_discard_message)
                .setPositiveButton(R.string.page_creation_discard, (dialog, which) -> {
                    this.hasUnsavedChanges = false;
                    FragmentManager fragmentManager = fragment.mFragmentManager;
                    if (fragmentManager.getBackStackEntryCount() > 0) {
                        fragmentManager.popBackStack();
                    } else {
                        fragment.findActivity().finish();
                    }
                })
                .setNegativeButton(R.string.page_creation_keep_editing, null)
                .show();
        return true;
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity != null && view != null) {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The ids of the categories, in order; null for null.
     */
    public static ImmutableList<String> toIdList(ImmutableList<WebsiteInput> categories) {
        if (categories == null) {
            return null;
        }
        ImmutableList.Builder<String> ids = ImmutableList.builder();
        for (WebsiteInput category : categories) {
            ids.add(category.id);
        }
        return ids.build();
    }
}
