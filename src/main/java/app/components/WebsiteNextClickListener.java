/*
 * Handles Next on the website step. After logging and hiding the keyboard, it advances without
 * saving when the input is empty, matches the draft, or there is neither a page id nor a creation
 * fragment. With a creation fragment, the website is stored there, also sent right away if that
 * fragment already has a page id, and the flow advances. Otherwise the update mutation is sent
 * through the details fragment's save handler with the action button disabled, and this method
 * does not advance.
 */
package app.components;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment;
import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;
import com.google.common.base.Preconditions;

public final class WebsiteNextClickListener implements View.OnClickListener {
    public final PageCreationDetailsFragment fragment;

    public WebsiteNextClickListener(PageCreationDetailsFragment pageCreationDetailsFragment) {
        this.fragment = pageCreationDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        Preconditions.checkNotNull(this.fragment.mPageDraft);
        PageCreationDetailsFragment pageCreationDetailsFragment = this.fragment;
        AnalyticsLogger4 analyticsLogger4 = pageCreationDetailsFragment.mLogger;
        PageDraft pageDraft = pageCreationDetailsFragment.mPageDraft;
        analyticsLogger4.logEvent(AnalyticsLogger4.buildEvent("pages_creation_next", "add_website", pageDraft.referrer, pageDraft.analyticsRef, "success", pageDraft.pageId));
        SearchEditText2 websiteEditText = (SearchEditText2) ((LifecycleFragment) this.fragment).findViewById(2131367340);
        String website = websiteEditText.getText().toString();
        ((Fragment) this.fragment).getContext();
        UnsavedChangesGuard.hideKeyboard(this.fragment.findActivity(), websiteEditText);
        PageCreationDetailsFragment pageCreationDetailsFragment2 = this.fragment;
        // For example, with a draft website of "a.com", input "a.com" advances without saving, and
        // so does empty input.
        if ((pageCreationDetailsFragment2.mPageDraft.pageId == null && pageCreationDetailsFragment2.mCreationFragment == null) || StringUtil.isNullOrEmpty(website) || website.equals(this.fragment.mPageDraft.website)) {
            PageCreationDetailsFragment pageCreationDetailsFragment3 = this.fragment;
            pageCreationDetailsFragment3.mUnsavedChangesGuard.hasUnsavedChanges = false;
            pageCreationDetailsFragment3.goToNextStep();
            return;
        }
        PageCreationDetailsFragment pageCreationDetailsFragment4 = this.fragment;
        PageCreationAndUpdationFragment pageCreationAndUpdationFragment = pageCreationDetailsFragment4.mCreationFragment;
        if (pageCreationAndUpdationFragment != null) {
            // The website is stored even when it is sent now, so PageCreationCallback can send it
            // after creation if no page id exists yet.
            pageCreationAndUpdationFragment.website = website;
            String str = pageCreationAndUpdationFragment.pageId;
            if (str != null) {
                // The check uses the creation fragment's pageId, not the draft's.
                pageCreationAndUpdationFragment.draftSaveHandler.save(pageCreationAndUpdationFragment.pageRequestFactory.updateWebsiteMutation(str, website), pageCreationAndUpdationFragment);
            }
            this.fragment.goToNextStep();
            return;
        }
        // The creation fragment is null here, so by the first check the draft's page id is
        // non-null.
        pageCreationDetailsFragment4.mActionButton.setEnabled(false);
        PageCreationDetailsFragment pageCreationDetailsFragment5 = this.fragment;
        // The details fragment is passed to the save handler, and goToNextStep is not called on
        // this path.
        pageCreationDetailsFragment5.mPictureController.save(pageCreationDetailsFragment5.mPageCreationRequests.updateWebsiteMutation(pageCreationDetailsFragment5.mPageDraft.pageId, website), this.fragment);
    }
}
