/*
 * Marks the fragment's unsaved-changes guard as having changes on every field edit. The flag is
 * only ever set to true here, never cleared.
 */
package app.components;

import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

public final class PageDetailsEditFlagSetter extends FieldEditListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsEditFlagSetter(PageCreationDetailsFragment pageCreationDetailsFragment) {
        this.fragment = pageCreationDetailsFragment;
    }

    @Override
    public final void onFieldEdited() {
        this.fragment.mUnsavedChangesGuard.hasUnsavedChanges = true;
    }
}
