/*
 * Handles the result of the create-page mutation for the combined creation and update fragment. It
 * reads the new page id and any error message from the response, and logs a failure when the id is
 * missing or a message is present. On success it stores the id and website input in a rebuilt
 * draft and saves it. It then sends details collected before the page existed, each against the
 * new id: a pending website, a complete address, a picture-extras bundle and a cover-photo bundle.
 * Finally it refreshes the photo controller and advances when asked to. Every path except success
 * ends in onCreatePageFinished.
 */
package app.components;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment;

public final class PageCreationCallback extends FutureCallbackBase {
    public final PageCreationAndUpdationFragment fragment;
    public final WebsiteInput websiteInput;

    public PageCreationCallback(PageCreationAndUpdationFragment pageCreationAndUpdationFragment, WebsiteInput websiteInput2) {
        this.fragment = pageCreationAndUpdationFragment;
        this.websiteInput = websiteInput2;
    }

    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        // A null response or a missing result object falls through to onCreatePageFinished at the
        // end.
        if (gSTModelShape1S0000000 != null) {
            GSTModelShape1S0000000 createPageResult = gSTModelShape1S0000000.A9t(1067);
            if (createPageResult != null) {
                PageCreationAndUpdationFragment pageCreationAndUpdationFragment = this.fragment;
                GSTModelShape1S0000000 page = createPageResult.A9t(1039);
                // The fragment's pageId is written before errors are checked, so after a failed
                // creation it may be null or hold an id the server returned with an error.
                pageCreationAndUpdationFragment.pageId = page == null ? null : page.AA9(242);
                String errorMessage = createPageResult.AA9(171);
                PageCreationAndUpdationFragment pageCreationAndUpdationFragment2 = this.fragment;
                String str = pageCreationAndUpdationFragment2.pageId;
                // An error message takes precedence even when an id came back. For example, an id
                // of "123" together with a message logs the message and skips the success path.
                if (str == null || errorMessage != null) {
                    if (errorMessage != null) {
                        PageCreationAndUpdationFragment.logCreationResult(pageCreationAndUpdationFragment2, errorMessage, str);
                    } else {
                        PageCreationAndUpdationFragment.logCreationResult(pageCreationAndUpdationFragment2, "unknown error: Page creation failed", str);
                        this.fragment.errorReporter.softReport("PageCreationAndUpdationFragment", "unknown error: Page creation failed");
                    }
                } else {
                    PageCreationAndUpdationFragment.logCreationResult(pageCreationAndUpdationFragment2, "success", str);
                    PageCreationAndUpdationFragment pageCreationAndUpdationFragment3 = this.fragment;
                    PageDraft pageDraft = pageCreationAndUpdationFragment3.pageDraft;
                    PageDraftBuilder pageDraftBuilder = new PageDraftBuilder(pageDraft);
                    PageCreationAndUpdationFragment pageCreationAndUpdationFragment4 = this.fragment;
                    pageDraftBuilder.pageId = pageCreationAndUpdationFragment4.pageId;
                    pageDraftBuilder.websiteInput = this.websiteInput;
                    // The new draft carries the page id, which later steps and listeners read from
                    // the draft rather than from this fragment.
                    pageCreationAndUpdationFragment3.pageDraft = new PageDraft(pageDraftBuilder);
                    pageCreationAndUpdationFragment4.pageDraftStore.saveDraft(pageCreationAndUpdationFragment4.pageUuid, pageCreationAndUpdationFragment4.pageDraft);
                    PageCreationAndUpdationFragment pageCreationAndUpdationFragment5 = this.fragment;
                    String str2 = pageCreationAndUpdationFragment5.website;
                    // A website entered before the page existed was kept on the fragment and is
                    // sent now that an id exists.
                    if (str2 != null) {
                        String str3 = pageCreationAndUpdationFragment5.pageId;
                        if (str3 != null) {
                            pageCreationAndUpdationFragment5.draftSaveHandler.save(pageCreationAndUpdationFragment5.pageRequestFactory.updateWebsiteMutation(str3, str2), pageCreationAndUpdationFragment5);
                        }
                    }
                    PageCreationAndUpdationFragment pageCreationAndUpdationFragment6 = this.fragment;
                    // The address is sent only when all four parts are non-null; a partly filled
                    // address stays on the fragment unsent.
                    if (!(pageCreationAndUpdationFragment6.street == null || pageCreationAndUpdationFragment6.cityId == null || pageCreationAndUpdationFragment6.zipcode == null || pageCreationAndUpdationFragment6.addressExtra == null)) {
                        PageCreationAndUpdationFragment.saveAddress(pageCreationAndUpdationFragment6);
                    }
                    PageCreationAndUpdationFragment pageCreationAndUpdationFragment7 = this.fragment;
                    // Picture and cover bundles set on the fragment before creation are uploaded
                    // here against the new id.
                    Bundle bundle = pageCreationAndUpdationFragment7.pendingPhotoBundle;
                    if (bundle != null) {
                        pageCreationAndUpdationFragment7.pendingPhotoBundle = bundle;
                        if (pageCreationAndUpdationFragment7.pageId != null) {
                            pageCreationAndUpdationFragment7.draftSaveHandler.savePictureExtras(bundle);
                        }
                    }
                    PageCreationAndUpdationFragment pageCreationAndUpdationFragment8 = this.fragment;
                    EditGalleryIpcBundle editGalleryIpcBundle = pageCreationAndUpdationFragment8.pendingEditGalleryBundle;
                    if (editGalleryIpcBundle != null) {
                        pageCreationAndUpdationFragment8.pendingEditGalleryBundle = editGalleryIpcBundle;
                        if (pageCreationAndUpdationFragment8.pageId != null) {
                            pageCreationAndUpdationFragment8.draftSaveHandler.saveCoverPhoto(editGalleryIpcBundle);
                        }
                    }
                    PhotoController photoController = pageCreationAndUpdationFragment8.photoController;
                    if (photoController != null) {
                        PhotoController.refresh(photoController);
                    }
                    // The fragment advances only when proceedAfterCreation is set; otherwise the
                    // user stays on the current step.
                    if (pageCreationAndUpdationFragment8.proceedAfterCreation) {
                        pageCreationAndUpdationFragment8.goToNextStep();
                    }
                    // Returning here means onCreatePageFinished is not called on the success path.
                    return;
                }
            }
        }
        // Reached on a null response, a missing result object, or any of the failure branches
        // above.
        PageCreationAndUpdationFragment.onCreatePageFinished(this.fragment);
    }

    public final void onFailure(Throwable th) {
        // The error is soft-reported, then the same finish path as a failed response is taken.
        this.fragment.errorReporter.softReport("PageCreationAndUpdationFragment", "create page mutation failed", th);
        PageCreationAndUpdationFragment.onCreatePageFinished(this.fragment);
    }
}
