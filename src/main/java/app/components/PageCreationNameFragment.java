/*
 * Runs the page name step. It fills a text field from the draft's saved name, enables Next when a
 * name exists, and on leaving either saves the typed name or moves to the next step.
 * onFragmentCreated reads pageUuid, isPageNameFirstStep and progress_bar_length from the arguments
 * and builds the services the view callbacks use. goToNextStep picks the next fragment: the
 * category step in the name-first flow, else the address step when has_address_step is set, else
 * the website step, passing the same arguments bundle on. On back, the typed name is queued for
 * saving through pageDraftSaver unless a discard prompt consumes the press.
 */
package app.components;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class PageCreationNameFragment extends LifecycleFragment implements HostFragmentCallback {

    public String pageUuid;
    public boolean isPageNameFirstStep;
    /**
     * Segment count for the progress bar; it defaults to 4 when the arguments leave it out.
     */
    public int progressBarLength;

    public PageDraft pageDraft;
    public PageCreationRequests pageRequestFactory;
    public AsyncDraftSaver pageDraftSaver;
    public UnsavedChangesGuard unsavedChangesGuard;
    /**
     * Bound in onViewCreated. goToNextStep, saveNameDraft and onBackPressed all read it, so the
     * view must exist before they run.
     */
    public SearchEditText2 nameEditText;
    public FormTextView titleView;
    public ActionButton nextButton;
    public ScopedProvider injectorScope;
    public AnalyticsLogger4 analyticsLogger;
    public PageDataStore pageDraftStore;
    public ErrorReporter2 crashReporter;

    /**
     * Hides the loading indicator, logs finish_step and dismisses the keyboard before a
     * transaction replaces this fragment. Each branch adds its transaction to the back stack, so
     * back returns to this name step; the four animations cover enter and exit plus the pair used
     * when popping back.
     */
    public static void goToNextStep(PageCreationNameFragment pageCreationNameFragment) {
        ((LoadingIndicator) ServiceLocator.getInstance(0, 16909, pageCreationNameFragment.injectorScope)).hide();
        if (pageCreationNameFragment.pageDraft != null) {
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, pageCreationNameFragment.injectorScope);
            PageDraft pageDraft = pageCreationNameFragment.pageDraft;
            pageCreationLogger.logStep("finish_step", "page_name_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }

        UnsavedChangesGuard.hideKeyboard(pageCreationNameFragment.findActivity(), pageCreationNameFragment.nameEditText);

        // mArguments must be present, since each branch hands it unchanged to the next fragment.
        Preconditions.checkNotNull(pageCreationNameFragment.mArguments);

        // The name-first flow goes straight to categories. For example, isPageNameFirstStep true
        // with has_address_step true still lands on the category step, because this branch returns
        // first.
        if (pageCreationNameFragment.isPageNameFirstStep) {
            Bundle arguments = pageCreationNameFragment.mArguments;
            PageCreationCategoryFragment categoryFragment = new PageCreationCategoryFragment();
            categoryFragment.setArguments(arguments);
            FragmentTransaction transaction = pageCreationNameFragment.mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out);
            transaction.replace(pageCreationNameFragment.mContainerId, categoryFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        // The address step comes next only outside the name-first flow, and only when the
        // arguments set the flag.
        if (pageCreationNameFragment.mArguments.getBoolean("has_address_step")) {
            Bundle arguments = pageCreationNameFragment.mArguments;
            PageCreationAddressFragment addressFragment = new PageCreationAddressFragment();
            addressFragment.setArguments(arguments);
            FragmentTransaction transaction = pageCreationNameFragment.mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out);
            transaction.replace(pageCreationNameFragment.mContainerId, addressFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        // When neither flag applies, the website step follows.
        Bundle arguments = pageCreationNameFragment.mArguments;
        PageCreationWebsiteFragment websiteFragment = new PageCreationWebsiteFragment();
        websiteFragment.setArguments(arguments);
        FragmentTransaction transaction = pageCreationNameFragment.mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out);
        transaction.replace(pageCreationNameFragment.mContainerId, websiteFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The name in the field is the one going into the draft, so the step holds no unsaved change.
     */
    public static void commitName(PageCreationNameFragment pageCreationNameFragment) {
        // The flag lives on unsavedChangesGuard, not on this fragment, unlike the category step's
        // own hasUnsavedChanges field.
        pageCreationNameFragment.unsavedChangesGuard.hasUnsavedChanges = false;
    }

    /**
     * Records a failed Next tap both as an analytics click with fail status and as a
     * tap_next_failed step; nothing is logged when the draft is missing.
     */
    public static void logNextFailed(PageCreationNameFragment pageCreationNameFragment) {
        if (pageCreationNameFragment.pageDraft != null) {
            pageCreationNameFragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_click", "page_name", pageCreationNameFragment.pageDraft.referrer, pageCreationNameFragment.pageDraft.analyticsRef, "fail", pageCreationNameFragment.pageDraft.pageId));
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, pageCreationNameFragment.injectorScope);
            PageDraft pageDraft = pageCreationNameFragment.pageDraft;
            pageCreationLogger.logStep("tap_next_failed", "page_name_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
    }

    /**
     * Builds a mutation from the typed text only when the draft exists and the gatekeeper check
     * passes, and then only when both the page id and the typed name are non-empty. A null saved
     * name selects one input shape and a saved name the other. Example: pageId "p1", typed "Cafe"
     * and saved name null queue a SaveNameInput task under save_draft_page_name_key, while an
     * empty field queues nothing.
     */
    public static void saveNameDraft(PageCreationNameFragment pageCreationNameFragment) {
        // Stays null when the id or the text is empty, which skips the queuing below.
        ListenableFuture listenableFuture = null;
        if (pageCreationNameFragment.pageDraft != null && ((GatekeeperReader) ((ExperimentHolder2) ServiceLocator.getInstance(3, 24754, pageCreationNameFragment.injectorScope)).gatekeepers).isEnabled(283399122389541L)) {
            // Reads the live field rather than the draft, so text typed since the last save is
            // what gets sent.
            String typedName = pageCreationNameFragment.nameEditText.getText().toString();
            String pageId = pageCreationNameFragment.pageDraft.pageId;
            String savedName = pageCreationNameFragment.pageDraft.pageName;
            ServiceHolder2 serviceHolder = (ServiceHolder2) ServiceLocator.getInstance(2, 49312, pageCreationNameFragment.injectorScope);
            if (savedName == null) {
                if (!(StringUtil.isEmpty(pageId) || StringUtil.isEmpty(typedName))) {
                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(100);
                    input.setString(pageId, 216);
                    input.setString(typedName, 154);
                    SaveNameInput saveNameInput = new SaveNameInput();
                    ((GraphQlMutationBase) saveNameInput).setParam("input", input);
                    GraphQLRequest create = GraphQLRequestFactory.create(saveNameInput);
                    GraphQlExecutor graphQlExecutor = (GraphQlExecutor) ServiceLocator.getInstance(0, 33775, serviceHolder.delegate);
                    ListenableFuture execute = graphQlExecutor.execute(create);
                    listenableFuture = FutureChainer.chain(execute, new AlertEnabledFunction(), DirectExecutor.INSTANCE);
                }
            } else if (!(StringUtil.isEmpty(pageId) || StringUtil.isEmpty(typedName))) {
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(552);
                input.setString(pageId, 216);
                input.setString(typedName, 154);
                SaveWebsiteInput saveWebsiteInput = new SaveWebsiteInput();
                ((GraphQlMutationBase) saveWebsiteInput).setParam("input", input);
                GraphQLRequest create = GraphQLRequestFactory.create(saveWebsiteInput);
                GraphQlExecutor graphQlExecutor = (GraphQlExecutor) ServiceLocator.getInstance(0, 33775, serviceHolder.delegate);
                ListenableFuture execute = graphQlExecutor.execute(create);
                listenableFuture = FutureChainer.chain(execute, new AlertEnabledFunction(), DirectExecutor.INSTANCE);
            }
            if (listenableFuture != null) {
                // NameDraftCallback receives the outcome together with this fragment.
                pageCreationNameFragment.pageDraftSaver.addTask("save_draft_page_name_key", listenableFuture, new NameDraftCallback(pageCreationNameFragment));
            }
        }
    }

    /**
     * Inflated unattached; the host container adds the view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.page_creation_hub_name_fragment, viewGroup, false);
    }

    /**
     * Besides setting the back button and clearing the right button, this resets the unsaved flag
     * on the guard, but only when a title bar controller exists.
     */
    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setHasBackButton(true);
            titleBarController.setRightButtonSpec(null);
            unsavedChangesGuard.hasUnsavedChanges = false;
        }
    }

    /**
     * The draft must exist here or checkNotNull throws. Next is enabled only when the draft
     * already holds a name.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        pageDraft = pageDraftStore.getDraft(pageUuid);
        Preconditions.checkNotNull(pageDraft);
        nameEditText = (SearchEditText2) findViewById(R.id.page_name_input);
        titleView = (FormTextView) findViewById(R.id.name_view_title);
        if (pageDraft.pageName != null) {
            nameEditText.setText(pageDraft.pageName);
        }

        nextButton = (ActionButton) findViewById(2131367197);
        nextButton.setEnabled(pageDraft.pageName != null);
        nextButton.setOnClickListener(new PageNameNextClickListener(this));
        // Added after the setText above, so filling in the saved name does not fire the watcher.
        nameEditText.addTextChangedListener(new NameTextWatcher(this));

        ProgressBarLayout progressBarLayout = (CumulativeProgressBarLayout) findViewById(2131368028);
        progressBarLayout.setSegmentCount(progressBarLength);
        // The step constant, segment count and flow flag together decide how much of the bar is
        // filled.
        progressBarLayout.setProgress(ProgressStateResolver.resolveProgressState(Constants2.STEP_NAME, progressBarLength, isPageNameFirstStep));
        PageDraft pageDraft = this.pageDraft;
        if (pageDraft != null) {
            analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_view", "page_name", pageDraft.referrer, pageDraft.analyticsRef, "success", pageDraft.pageId));
        }
    }

    /**
     * Builds the services first, then reads the arguments, which must be present and hold a
     * non-null uuid.
     */
    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injectorScope = new ScopedProvider(4, serviceLocator);
        this.pageDraftStore = PageDataStore.get(serviceLocator);
        this.crashReporter = ErrorReporterProvider.get(serviceLocator);
        this.pageRequestFactory = new PageCreationRequests(serviceLocator);
        this.pageDraftSaver = AsyncDraftSaver.get(serviceLocator);
        this.unsavedChangesGuard = UnsavedChangesGuard.get(serviceLocator);
        this.analyticsLogger = AnalyticsLogger4.get(serviceLocator);
        Bundle arguments = this.mArguments;
        Preconditions.checkNotNull(arguments);
        this.pageUuid = arguments.getString("page_creation_fragment_uuid");
        this.isPageNameFirstStep = arguments.getBoolean("is_page_name_first_step");
        // A default of 4 keeps the bar usable when the caller leaves out the length.
        this.progressBarLength = arguments.getInt("progress_bar_length", 4);
        Preconditions.checkNotNull(this.pageUuid);
        // Only pageUuid is null-checked here. pageDraft may still be null until onViewCreated checks
        // it, which is why the logging below is guarded.
        this.pageDraft = this.pageDraftStore.getDraft(this.pageUuid);
        Preconditions.checkNotNull(this.pageUuid);
        PageDraft pageDraft = this.pageDraft;
        if (pageDraft != null) {
            // The step logger is looked up from the injector scope on each use rather than kept in
            // a field.
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, this.injectorScope);
            pageCreationLogger.logStep("start_step", "page_name_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
    }

    /**
     * Asks to discard only when the field is non-empty and differs from the saved name. Example:
     * with saved "Cafe", typing "Cafe Two" prompts, while "Cafe" or an empty field goes straight
     * to logging and saving. Unlike the category step, the back tap is logged only after the
     * prompt is passed. The check reads pageDraft.pageName before the null check below, so the
     * draft must be loaded.
     */
    @Override
    public final boolean onBackPressed() {
        if (!this.nameEditText.getText().toString().isEmpty() && !StringUtil.areEqual(this.nameEditText.getText().toString(), this.pageDraft.pageName) && this.unsavedChangesGuard.confirmDiscard(this)) {
            return true;
        }
        if (this.pageDraft != null) {
            this.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_back", "page_name", this.pageDraft.referrer, this.pageDraft.analyticsRef, "success", this.pageDraft.pageId));
            PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getInstance(1, 49212, this.injectorScope);
            PageDraft pageDraft = this.pageDraft;
            pageCreationLogger.logStep("tap_back", "page_name_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
        // Runs even when nothing changed; saveNameDraft itself skips an empty field.
        saveNameDraft(this);
        return false;
    }
}
