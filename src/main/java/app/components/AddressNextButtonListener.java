package app.components;

import android.view.View;

/**
 * Next on the address step: the picked address (or "not applicable") goes into the draft, is sent
 * to the page once it exists, and the next step follows.
 */
public final class AddressNextButtonListener implements View.OnClickListener {
    public final PageCreationAddressFragment fragment;

    public AddressNextButtonListener(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PageCreationAddressFragment addressFragment = this.fragment;
        PageDraft draft = addressFragment.pageDataStore.getDraft(addressFragment.fragmentUuid);
        addressFragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_click", "add_address", draft.referrer, draft.analyticsRef, "success", draft.pageId));
        String address = PageCreationAddressFragment.getAddressText(addressFragment);
        PageDraftBuilder builder = new PageDraftBuilder(draft);
        builder.address = address.isEmpty() ? null : address;
        addressFragment.pageData = new PageDraft(builder);
        addressFragment.pageDataStore.saveDraft(addressFragment.fragmentUuid, addressFragment.pageData);
        PageCreationAddressFragment.saveAddress(addressFragment);
        PageCreationAddressFragment.goToNextStep(addressFragment);
    }
}
