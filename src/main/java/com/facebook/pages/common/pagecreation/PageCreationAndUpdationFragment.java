package com.facebook.pages.common.pagecreation;

import android.os.Bundle;
import android.widget.Toast;

import app.components.AnalyticsLogger4;
import app.components.DraftSaveHandler;
import app.components.ErrorReporter2;
import app.components.HostFragmentCallback;
import app.components.LifecycleFragment;
import app.components.PageCreationRequests;
import app.components.PageDataStore;
import app.components.PageDraft;
import app.components.PhotoController;
import app.components.SaveAddressCallback;
import app.components.SaveErrorListener;

import com.facebook.ipc.editgallery.EditGalleryIpcBundle;

/**
 * The host of the page creation and update steps (id 717), which the first commit names but does
 * not hold: it keeps what its steps hand it before the page exists and sends it once the page
 * has an id. Only the members its steps use are here.
 */
public final class PageCreationAndUpdationFragment extends LifecycleFragment implements SaveErrorListener {
    public HostFragmentCallback mHostFragmentCallback;
    public String pageId;
    public String website;
    public String street;
    public String cityId;
    public String zipcode;
    public String addressExtra;
    public DraftSaveHandler draftSaveHandler;
    public PageCreationRequests pageRequestFactory;
    public ErrorReporter2 errorReporter;
    public AnalyticsLogger4 analyticsLogger;
    public PageDataStore pageDraftStore;
    public String pageUuid;
    public PageDraft pageDraft;
    public Bundle pendingPhotoBundle;
    public EditGalleryIpcBundle pendingEditGalleryBundle;
    public PhotoController photoController;
    public boolean proceedAfterCreation;

    /**
     * Logs how the page's creation ended: "success" or the error, with the page id if one came.
     */
    public static void logCreationResult(PageCreationAndUpdationFragment fragment, String result, String pageId) {
        PageDraft draft = fragment.pageDraft;
        fragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_complete", "page_creation", draft == null ? null : draft.referrer, result, "success".equals(result) ? "success" : "fail", pageId));
    }

    /**
     * The page was not created: the user is told, and the flow ends.
     */
    public static void onCreatePageFinished(PageCreationAndUpdationFragment fragment) {
        Toast.makeText(fragment.getContext(), 2131891256, 1).show();
        fragment.findActivity().finish();
    }

    /**
     * Sends the address handed to the host, once the page has an id. It runs under the address
     * steps' own key, so a website save sent just before it is not replaced.
     */
    public static void saveAddress(PageCreationAndUpdationFragment fragment) {
        if (fragment.pageId != null) {
            DraftSaveHandler handler = fragment.draftSaveHandler;
            handler.taskRunner.addTask("save_address_gql_task_key", fragment.pageRequestFactory.updateAddressMutation(fragment.pageId, fragment.street, fragment.cityId, fragment.zipcode, fragment.addressExtra), new SaveAddressCallback(handler, fragment));
        }
    }

    /**
     * Back from a step: the step before it.
     */
    public void goBack() {
        A0Q.popBackStack();
    }

    /**
     * The last step is done: the flow ends with a result.
     */
    public void goToNextStep() {
        findActivity().setResult(-1);
        findActivity().finish();
    }

    @Override
    public void onSaveFailed(Throwable th, String message) {
        if (this.mHostFragmentCallback instanceof SaveErrorListener) {
            ((SaveErrorListener) this.mHostFragmentCallback).onSaveFailed(th, message);
        }
    }

    @Override
    public void onDraftSaved(String message) {
        if (this.mHostFragmentCallback instanceof SaveErrorListener) {
            ((SaveErrorListener) this.mHostFragmentCallback).onDraftSaved(message);
        }
    }
}
