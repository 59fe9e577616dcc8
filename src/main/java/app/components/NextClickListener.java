package app.components;

import android.view.View;

/**
 * Next on the website step: the typed website (or "not applicable") goes into the draft, is sent
 * to the page once it exists, and the pictures step follows.
 */
public final class NextClickListener implements View.OnClickListener {
    public final PageCreationWebsiteFragment fragment;

    public NextClickListener(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PageCreationWebsiteFragment websiteFragment = this.fragment;
        PageDraft draft = websiteFragment.draftStore.getDraft(websiteFragment.pageUuid);
        websiteFragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_click", "add_website", draft.referrer, draft.analyticsRef, "success", draft.pageId));
        String website = PageCreationWebsiteFragment.getWebsiteText(websiteFragment);
        PageDraftBuilder builder = new PageDraftBuilder(draft);
        builder.website = website.isEmpty() ? null : website;
        websiteFragment.draft = new PageDraft(builder);
        websiteFragment.draftStore.saveDraft(websiteFragment.pageUuid, websiteFragment.draft);
        PageCreationWebsiteFragment.saveWebsiteDraft(websiteFragment);
        PageCreationWebsiteFragment.goToNextStep(websiteFragment);
    }
}
