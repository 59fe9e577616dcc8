/*
 * Runs the website step: the user types a site or ticks a not-applicable box, and the choice is
 * written to the draft and sent as a mutation once the page id is known. The page id can arrive
 * late, through onEvent on the event bus that onFragmentCreated registers with and onDestroy
 * leaves. Until it arrives, back presses are held behind a loading indicator. saveWebsiteDraft
 * stores the draft with the new page id, posts on the bus and queues the website mutation through
 * draftSaveHandler. goToNextStep always moves on to the pictures-and-publish step.
 */
package app.components;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class PageCreationWebsiteFragment extends LifecycleFragment implements HostFragmentCallback, SaveErrorListener, BackPressHandler2 {

    public String pageUuid;
    public PageDraft draft;
    public SearchEditText2 websiteEditText;
    public CheckBox2 notApplicableCheckBox;
    public ActionButton nextButton;
    public EventBus2 eventBus;
    public ErrorReporter2 crashReporter;
    public PageCreationRequests pageRequests;
    /**
     * Built in onFragmentCreated from providerShape and the uuid; it sends the website mutation
     * and reports back to this fragment.
     */
    private DraftSaveHandler draftSaveHandler;
    public PageDataStore draftStore;
    public int progressBarLength;
    /**
     * Null until the draft or an event supplies it; onBackPressed and saveWebsiteDraft both wait
     * on it.
     */
    public String pageId;
    public boolean backPressed;
    public APAProviderShape0S0000000 providerShape;
    public ScopedProvider injectorScope;
    public AnalyticsLogger4 analyticsLogger;
    public UnsavedChangesGuard unsavedChangesGuard;

    /**
     * Returns the live field text, and the checkbox matters only when the field is empty. Example:
     * an empty field with the box ticked gives the sentinel, while "a.com" with the box ticked
     * gives "a.com".
     */
    public static String getWebsiteText(PageCreationWebsiteFragment pageCreationWebsiteFragment) {
        String text = pageCreationWebsiteFragment.websiteEditText.getText().toString();
        // An empty field with the checkbox ticked is stored as a sentinel value.
        return Strings.isNullOrEmpty(text) && pageCreationWebsiteFragment.notApplicableCheckBox.isChecked() ? "<<not-applicable>>" : text;
    }

    /**
     * Clears the unsaved flag on the guard and hides the keyboard, logs finish_step, then pushes
     * the pictures-and-publish fragment with the same arguments and adds it to the back stack.
     */
    public static void goToNextStep(PageCreationWebsiteFragment pageCreationWebsiteFragment) {
        pageCreationWebsiteFragment.unsavedChangesGuard.hasUnsavedChanges = false;
        UnsavedChangesGuard.hideKeyboard(pageCreationWebsiteFragment.findActivity(), pageCreationWebsiteFragment.websiteEditText);
        if (pageCreationWebsiteFragment.draft != null) {
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, pageCreationWebsiteFragment.injectorScope);
            String sessionId = pageCreationWebsiteFragment.draft.loggingSessionId;
            PageDraft pageDraft = pageCreationWebsiteFragment.draft;
            pageCreationLogger.logStep("finish_step", "website_step", sessionId, pageDraft.pageId, pageDraft.referrer);
        }
        Preconditions.checkNotNull(pageCreationWebsiteFragment.mArguments);
        Bundle arguments = pageCreationWebsiteFragment.mArguments;

        PageCreationPicturesAndPublishFragment destFragment = new PageCreationPicturesAndPublishFragment();
        destFragment.setArguments(arguments);
        FragmentTransaction beginTransaction = pageCreationWebsiteFragment.mFragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out);
        beginTransaction.replace(pageCreationWebsiteFragment.mContainerId, destFragment);
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    /**
     * Does nothing until pageId is known, either from the draft or from onEvent. The draft is
     * re-read from the store and copied through the builder with only pageId replaced. This
     * keeps fields written by other steps since this fragment loaded them.
     */
    public static void saveWebsiteDraft(PageCreationWebsiteFragment pageCreationWebsiteFragment) {
        if (pageCreationWebsiteFragment.pageId != null) {
            pageCreationWebsiteFragment.draft = pageCreationWebsiteFragment.draftStore.getDraft(pageCreationWebsiteFragment.pageUuid);
            Preconditions.checkNotNull(pageCreationWebsiteFragment.draft);
            PageDraftBuilder pageDraftBuilder = new PageDraftBuilder(pageCreationWebsiteFragment.draft);
            pageDraftBuilder.pageId = pageCreationWebsiteFragment.pageId;
            PageDraft pageDraft = new PageDraft(pageDraftBuilder);
            pageCreationWebsiteFragment.draft = pageDraft;
            pageCreationWebsiteFragment.draftStore.saveDraft(pageCreationWebsiteFragment.pageUuid, pageDraft);
            // The post comes after saveDraft, so anything that reacts to it reads the updated
            // draft from the store.
            pageCreationWebsiteFragment.eventBus.post(pageCreationWebsiteFragment);
            // The mutation takes the draft's stored websiteText, not the live field. It is sent
            // only when that text is non-empty and not the not-applicable sentinel, and failures
            // come back through onSaveFailed because this fragment is the listener.
            String website = pageCreationWebsiteFragment.draft.website;
            if (!StringUtil.isEmpty(website) && !StringUtil.areEqual(website, "<<not-applicable>>")) {
                DraftSaveHandler draftSaveHandler = pageCreationWebsiteFragment.draftSaveHandler;
                PageCreationRequests pageCreationRequests = pageCreationWebsiteFragment.pageRequests;
                draftSaveHandler.save(pageCreationRequests.updateWebsiteMutation(pageCreationWebsiteFragment.pageId, website), pageCreationWebsiteFragment);
            }
        }
    }

    /**
     * Reports view type 44, the same type onEvent filters on.
     */
    @Override
    public final void acceptVisitor(EventVisitor visitor) {
        visitor.visit(44);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.page_creation_hub_website_fragment, viewGroup, false);
    }

    /**
     * Unlike the other steps, this sets a text right button and a navigation listener bound to the
     * activity, and also resets the unsaved flag.
     */
    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setHasBackButton(true);

            TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.text = getString(2131891254);
            titleBarController.setRightButtonSpec(builder.build());
            titleBarController.setNavigationClickListener(new TitleBarClickListener(findActivity()));
            this.unsavedChangesGuard.hasUnsavedChanges = false;
        }
    }

    /**
     * Re-reads the draft, since it may have changed since onFragmentCreated. A pageId already
     * held is kept when the draft has none.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.draft = this.draftStore.getDraft(this.pageUuid);
        Preconditions.checkNotNull(this.draft);
        PageDraft pageDraft = this.draft;
        String draftPageId = pageDraft.pageId;
        if (draftPageId != null) {
            this.pageId = draftPageId;
        }
        String pageName = pageDraft.pageName;
        // The heading is formatted with the page name, so a draft without a name throws here.
        Preconditions.checkNotNull(pageName);
        ((FormTextView) findViewById(2131367192)).setText(getString(2131894302, pageName));

        this.websiteEditText = (SearchEditText2) findViewById(2131367434);
        this.notApplicableCheckBox = (CheckBox2) findViewById(2131370523);
        this.nextButton = (ActionButton) findViewById(2131367197);
        // Next starts enabled only when the draft already holds a website value, and the sentinel
        // counts as one.
        this.nextButton.setEnabled(this.draft.website != null);
        this.nextButton.setOnClickListener(new NextClickListener(this));
        String website = this.draft.website;
        if (website != null) {
            // A stored sentinel is shown as a ticked box with an empty field; any other value goes
            // into the field.
            if (StringUtil.areEqual(website, "<<not-applicable>>")) {
                this.notApplicableCheckBox.setChecked(true);
            } else {
                this.websiteEditText.setText(website);
            }
        }
        // Listeners are attached after the saved value is restored, so the restore does not fire
        // them.
        this.websiteEditText.setOnFocusChangeListener(new FocusChangeListener2(this));
        this.websiteEditText.addTextChangedListener(new TextChangeListener(this));
        this.notApplicableCheckBox.setOnCheckedChangeListener(new CheckedChangeListener3(this));

        ProgressBarLayout progressBarLayout = (CumulativeProgressBarLayout) findViewById(2131368028);
        progressBarLayout.setSegmentCount(this.progressBarLength);
        // Passes null for the flow flag, where the other steps pass isPageNameFirstStep.
        progressBarLayout.setProgress(ProgressStateResolver.resolveProgressState(Constants2.STEP_WEBSITE, this.progressBarLength, null));
        if (pageDraft != null) {
            this.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_view", "add_website", pageDraft.referrer, pageDraft.analyticsRef, "success", pageDraft.pageId));
        }
    }

    /**
     * Registers on the event bus before reading the uuid, so a later page id event can reach
     * onEvent; onDestroy undoes the registration.
     */
    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injectorScope = new ScopedProvider(2, serviceLocator);
        this.draftStore = PageDataStore.get(serviceLocator);
        this.providerShape = new APAProviderShape0S0000000(serviceLocator, 1796);
        this.pageRequests = new PageCreationRequests(serviceLocator);
        this.crashReporter = ErrorReporterProvider.get(serviceLocator);
        this.eventBus = EventBus2.get(serviceLocator);
        this.unsavedChangesGuard = UnsavedChangesGuard.get(serviceLocator);
        this.analyticsLogger = AnalyticsLogger4.get(serviceLocator);
        Bundle arguments = this.mArguments;
        Preconditions.checkNotNull(arguments);
        this.eventBus.register(this);

        this.pageUuid = arguments.getString("page_creation_fragment_uuid");
        Preconditions.checkNotNull(this.pageUuid);
        // Unlike the name step there is no default here; Bundle.getInt gives 0 when the key is
        // absent.
        this.progressBarLength = arguments.getInt("progress_bar_length");
        // Depends on providerShape, which is built above.
        this.draftSaveHandler = new DraftSaveHandler(this.providerShape, this.pageUuid);

        this.draft = this.draftStore.getDraft(this.pageUuid);
        Preconditions.checkNotNull(this.draft);
        PageDraft pageDraft = this.draft;
        if (pageDraft != null) {
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, this.injectorScope);
            pageCreationLogger.logStep("start_step", "website_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the bus stops delivering to this fragment as it
        // is torn down.
        this.eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Any item with view type 44 must be a ContentTypeProvider, or the cast throws. If a back
     * press was waiting for the page id, the indicator is hidden and the back press is retried, now
     * with pageId set. The retry's return value is ignored.
     */
    public final void onEvent(ContentTypeSource typedItem) {
        if (typedItem.getViewType() == 44) {
            // The provider's value replaces any page id already held.
            this.pageId = ((ContentTypeProvider) typedItem).value;
            saveWebsiteDraft(this);
            if (this.backPressed) {
                ((LoadingIndicator) ServiceLocator.getInstance(0, 16909, this.injectorScope)).hide();
                onBackPressed();
            }
        }
    }

    /**
     * backPressed stays true once set. Returning true while pageId is null holds the user here
     * behind a loading indicator until onEvent supplies it.
     */
    @Override
    public final boolean onBackPressed() {
        this.backPressed = true;
        if (this.pageId == null) {
            ((LoadingIndicator) ServiceLocator.getInstance(0, 16909, this.injectorScope)).show(getContext(), null, getString(2131893160));
            return true;
        }
        ((LoadingIndicator) ServiceLocator.getInstance(0, 16909, this.injectorScope)).hide();

        String websiteText = getWebsiteText(this);
        // An empty result is treated as null so it matches a draft with no website. Example: empty
        // field, unticked box and draft.website null compare equal, so there is no prompt.
        boolean areEqual = StringUtil.areEqual(StringUtil.isEmpty(websiteText) ? null : websiteText, this.draft.website);
        // Only a differing value prompts; confirmDiscard returning true keeps the user on this
        // step.
        if (!areEqual && this.unsavedChangesGuard.confirmDiscard(this)) {
            return true;
        }
        PageDraft pageDraft = this.draft;
        if (pageDraft != null) {
            this.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_back", "add_website", pageDraft.referrer, pageDraft.analyticsRef, "success", pageDraft.pageId));
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, this.injectorScope);
            pageCreationLogger.logStep("tap_back", "website_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
        // Unlike the name and category steps, no draft save is started on this path.
        return false;
    }

    /**
     * Only reports and logs. The draft already written to draftStore by saveWebsiteDraft keeps the
     * new pageId.
     */
    @Override
    public final void onSaveFailed(Throwable error, String message) {
        this.crashReporter.softReport("PageCreationWebsiteFragment", message, error);
        PageDraft pageDraft = this.draft;
        if (pageDraft != null) {
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, this.injectorScope);
            pageCreationLogger.logStep("save_failed", "website_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
    }

    /**
     * A successful save needs no follow-up in this step.
     */
    @Override
    public final void onDraftSaved(String key) {
    }
}
