/*
 * Handles Next on the address step. It reloads the latest draft from the store, logs the tap,
 * reads street, zipcode and extra line from the form and hides the keyboard. Empty input with no
 * city skips the step, and partial input shows an inline error and stays. A changed, complete
 * address is sent right away when the page exists; otherwise it is handed to the creation fragment
 * to send after the page is created. An unchanged address just advances.
 */
package app.components;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class PageDetailsNextClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public PageDetailsNextClickListener(PageCreationDetailsFragment pageCreationDetailsFragment) {
        this.fragment = pageCreationDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationDetailsFragment pageCreationDetailsFragment = this.fragment;
        PageDraft storedDraft = pageCreationDetailsFragment.mDraftStore.getDraft(pageCreationDetailsFragment.mUuid);
        // The stored draft is used when present, so edits saved elsewhere are seen. If the store
        // returns null, the fragment's in-memory draft is kept.
        PageDraft pageDraft = storedDraft == null ? this.fragment.mPageDraft : this.fragment.mDraftStore.getDraft(this.fragment.mUuid);
        pageCreationDetailsFragment.mPageDraft = pageDraft;
        Preconditions.checkNotNull(pageDraft);
        PageCreationDetailsFragment pageCreationDetailsFragment2 = this.fragment;
        AnalyticsLogger4 analyticsLogger4 = pageCreationDetailsFragment2.mLogger;
        PageDraft pageDraft2 = pageCreationDetailsFragment2.mPageDraft;
        analyticsLogger4.logEvent(AnalyticsLogger4.buildEvent("pages_creation_next", "add_address", pageDraft2.referrer, pageDraft2.analyticsRef, "success", pageDraft2.pageId));
        SearchEditText2 streetEditText = (SearchEditText2) ((LifecycleFragment) this.fragment).findViewById(2131367417);
        SearchEditText2 zipcodeEditText = (SearchEditText2) ((LifecycleFragment) this.fragment).findViewById(2131367435);
        SearchEditText2 addressExtraEditText = (SearchEditText2) ((LifecycleFragment) this.fragment).findViewById(2131367375);
        String street = streetEditText.getText().toString();
        String zipcode = zipcodeEditText.getText().toString();
        String addressExtra = addressExtraEditText.getText().toString();
        ((Fragment) this.fragment).getContext();
        UnsavedChangesGuard.hideKeyboard(this.fragment.findActivity(), streetEditText);
        boolean z = false;
        // Validation runs when street, zipcode or a selected city is present. When all three are
        // empty, the code skips to the end, clears the unsaved flag and advances.
        if (!StringUtil.isNullOrEmpty(street) || !StringUtil.isNullOrEmpty(zipcode) || this.fragment.selectedCityId != null) {
            // At this point z means that street or zipcode is empty.
            if (StringUtil.isNullOrEmpty(street) || StringUtil.isNullOrEmpty(zipcode)) {
                z = true;
            }
            PageCreationDetailsFragment pageCreationDetailsFragment3 = this.fragment;
            String str = pageCreationDetailsFragment3.selectedCityId;
            // The error shows when street or zipcode is empty, or when no city is selected and the
            // draft has none. For example, street "Main St" with an empty zipcode shows the error
            // and saves nothing.
            if (z || (str == null && pageCreationDetailsFragment3.mPageDraft.cityId == null)) {
                FormTextView formTextView = (FormTextView) ((LifecycleFragment) pageCreationDetailsFragment3).findViewById(2131367181);
                formTextView.setVisibility(0);
                formTextView.setText(2131886910);
                return;
            }
            // The draft's city is used as a fallback, so a city chosen earlier still counts; str
            // is non-null after this line.
            if (str == null) {
                str = pageCreationDetailsFragment3.mPageDraft.cityId;
            }
            // From here on, z means the address is unchanged.
            PageDraft pageDraft3 = pageCreationDetailsFragment3.mPageDraft;
            // The address counts as unchanged only when all four fields equal the draft's values,
            // so a change to the extra line alone still triggers a save.
            if (street.equals(pageDraft3.street) && str.equals(pageDraft3.cityId) && zipcode.equals(pageCreationDetailsFragment3.mPageDraft.zipcode) && addressExtra.equals(this.fragment.mPageDraft.addressExtra)) {
                z = true;
            }
            if (!z) {
                PageDraft pageDraft4 = pageCreationDetailsFragment3.mPageDraft;
                String str2 = pageDraft4.pageId;
                if (str2 != null) {
                    // The action button is disabled while the address mutation runs.
                    // SaveAddressCallback receives the save handler, the city id and the details
                    // fragment.
                    pageCreationDetailsFragment3.mActionButton.setEnabled(false);
                    PageCreationDetailsFragment pageCreationDetailsFragment4 = this.fragment;
                    DraftSaveHandler draftSaveHandler = pageCreationDetailsFragment4.mPictureController;
                    ListenableFuture saveFuture = pageCreationDetailsFragment4.mPageCreationRequests.updateAddressMutation(pageCreationDetailsFragment4.mPageDraft.pageId, street, str, zipcode, addressExtra);
                    PageCreationDetailsFragment pageCreationDetailsFragment5 = this.fragment;
                    // The method returns here without calling goToNextStep.
                    draftSaveHandler.taskRunner.addTask("save_address_gql_task_key", saveFuture, new SaveAddressCallback(draftSaveHandler, str, pageCreationDetailsFragment5));
                    return;
                }
                // With no page id yet, the values are stored on the creation fragment, where
                // PageCreationCallback sends them after creation if all four are non-null;
                // saveAddress is also called now.
                PageCreationAndUpdationFragment pageCreationAndUpdationFragment = pageCreationDetailsFragment3.mCreationFragment;
                if (pageCreationAndUpdationFragment != null) {
                    pageCreationAndUpdationFragment.street = street;
                    pageCreationAndUpdationFragment.cityId = str;
                    pageCreationAndUpdationFragment.zipcode = zipcode;
                    pageCreationAndUpdationFragment.addressExtra = addressExtra;
                    PageCreationAndUpdationFragment.saveAddress(pageCreationAndUpdationFragment);
                }
            }
            // Reached when the address is unchanged, was stored on the creation fragment, or there
            // was no creation fragment to store it on.
            this.fragment.goToNextStep();
            return;
        }
        PageCreationDetailsFragment pageCreationDetailsFragment6 = this.fragment;
        pageCreationDetailsFragment6.mUnsavedChangesGuard.hasUnsavedChanges = false;
        pageCreationDetailsFragment6.goToNextStep();
    }
}
