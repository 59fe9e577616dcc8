package com.facebook.pages.common.pagecreation;

import app.components.DraftSaveHandler;
import app.components.HostFragmentCallback;
import app.components.LifecycleFragment;
import app.components.PageCreationRequests;
import app.components.SaveErrorListener;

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

    /**
     * Sends the address handed to the host, once the page has an id.
     */
    public static void saveAddress(PageCreationAndUpdationFragment fragment) {
        if (fragment.pageId != null) {
            fragment.draftSaveHandler.save(fragment.pageRequestFactory.updateAddressMutation(fragment.pageId, fragment.street, fragment.cityId, fragment.zipcode, fragment.addressExtra), fragment);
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
