/*
 * Runs the category step of page creation. It loads the draft by the uuid in the fragment
 * arguments, shows a Litho category picker seeded with suggested categories, and queues a save of
 * the chosen categories when the user goes back. onFragmentCreated must run first: it builds every
 * service field and reads pageUuid and isPageNameFirstStep, which onViewCreated relies on. When no
 * suggestions are held yet, onViewCreated shows a loading indicator and queues a suggestion query
 * on pageDraftSaver, with a listener built on this fragment; otherwise it draws the picker at
 * once. Analytics and step logging record view, back and select events, keyed by the draft's
 * referrer and page id.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class PageCreationCategoryFragment extends LifecycleFragment implements HostFragmentCallback {

    /**
     * Key into pageDraftStore, read from the arguments under page_creation_fragment_uuid; every
     * draft lookup in this fragment uses it.
     */
    public String pageUuid;
    /**
     * Read from the arguments; onViewCreated uses it to swap the heading text and passes it to
     * ProgressStateResolver with the step constant.
     */
    public boolean isPageNameFirstStep;
    public PageDraft pageDraft;
    public LithoView categoryListView;
    public ActionButton nextButton;
    /**
     * saveCategoryDraft sends nothing while this is null or while it maps to an empty id list.
     */
    public ImmutableList selectedCategories;
    /**
     * If this is null or empty at onViewCreated, a suggestion fetch starts instead of the picker
     * being drawn.
     */
    public ImmutableList suggestedCategories;
    /**
     * Read only by onBackPressed; when true, the discard prompt from unsavedChangesGuard can
     * consume the back press.
     */
    public boolean hasUnsavedChanges;
    public PageCreationRequests pageRequestFactory;
    public PageDataStore pageDraftStore;
    public PageCreationLogger pageCreationLogger;
    public AnalyticsLogger4 analyticsLogger;
    public AsyncDraftSaver pageDraftSaver;
    public UnsavedChangesGuard unsavedChangesGuard;
    public ScopedProvider injectorScope;
    public ErrorReporter2 crashReporter;

    /**
     * Logs a successful category select event, and does nothing when pageDraft is null.
     */
    public static void logCategorySelect(PageCreationCategoryFragment pageCreationCategoryFragment) {
        if (pageCreationCategoryFragment.pageDraft != null) {
            pageCreationCategoryFragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_select", "category", pageCreationCategoryFragment.pageDraft.referrer, pageCreationCategoryFragment.pageDraft.analyticsRef, "success", pageCreationCategoryFragment.pageDraft.pageId));
        }
    }

    /**
     * Queues an asynchronous save of the selected categories, but only when the draft and
     * selection exist and the gatekeeper check on the injector scope passes. The request is built
     * only if the draft has a non-empty page id and the selection yields at least one id;
     * otherwise listenableFuture stays null and nothing is queued. For example, a draft with an
     * empty pageId and two selected categories produces no task.
     */
    public static void saveCategoryDraft(PageCreationCategoryFragment pageCreationCategoryFragment) {
        ListenableFuture listenableFuture;
        if (pageCreationCategoryFragment.pageDraft != null && pageCreationCategoryFragment.selectedCategories != null && ((GatekeeperReader) ((ExperimentHolder2) ServiceLocator.getInstance(1, 24754, pageCreationCategoryFragment.injectorScope)).gatekeepers).isEnabled(283399122389541L)) {
            ServiceHolder2 serviceHolder = (ServiceHolder2) ServiceLocator.getInstance(2, 49312, pageCreationCategoryFragment.injectorScope);
            String str = pageCreationCategoryFragment.pageDraft.pageId;
            // Turns the selected category objects into the id list that the mutation input takes.
            ImmutableList categoryIds = UnsavedChangesGuard.toIdList(pageCreationCategoryFragment.selectedCategories);
            if (StringUtil.isEmpty(str) || categoryIds.isEmpty()) {
                listenableFuture = null;
            } else {
                // The input carries the draft's page id and the category id list.
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(551);
                input.setString(str, 216);
                input.setList(categoryIds, 5);
                SaveCategoryInput saveCategoryInput = new SaveCategoryInput();
                ((GraphQlMutationBase) saveCategoryInput).setParam("input", input);
                GraphQLRequest create = GraphQLRequestFactory.create(saveCategoryInput);
                GraphQlExecutor graphQlExecutor = (GraphQlExecutor) ServiceLocator.getInstance(0, 33775, serviceHolder.delegate);
                ListenableFuture execute = graphQlExecutor.execute(create);
                listenableFuture = FutureChainer.chain(execute, new AlertEnabledFunction(), DirectExecutor.INSTANCE);
            }
            if (listenableFuture != null) {
                // The task key differs from the suggestion fetch key used in onViewCreated;
                // PageCategoryDraftListener receives the outcome with this fragment.
                pageCreationCategoryFragment.pageDraftSaver.addTask("save_draft_page_cat_key", listenableFuture, new PageCategoryDraftListener(pageCreationCategoryFragment));
            }
        }
    }

    /**
     * Reads page.categories without a null check, so the draft must be loaded. categoryListView
     * must already be bound, which onViewCreated does before calling this.
     */
    public static void showCategoryPicker(PageCreationCategoryFragment pageCreationCategoryFragment) {
        LithoContext lithoContext = new LithoContext(pageCreationCategoryFragment.getContext());
        CategoryPickerComponent pickerComponent = new CategoryPickerComponent();
        LithoComponent scopeComponent = lithoContext.scopedComponent;
        // The picker is keyed under the context's scoped component only when one exists; otherwise
        // parentKey is left unset.
        if (scopeComponent != null) {
            ((LithoComponent) pickerComponent).parentKey = scopeComponent.key;
        }
        pickerComponent.mSuggestedCategories = pageCreationCategoryFragment.suggestedCategories;
        pickerComponent.mDraftCategory = pageCreationCategoryFragment.pageDraft.categories;
        // Selections from the picker come back to this fragment through its callback.
        pickerComponent.mCallback = pageCreationCategoryFragment;
        pageCreationCategoryFragment.categoryListView.A0d(pickerComponent);
    }

    /**
     * Inflated with attachToRoot false, so the fragment framework adds the view to viewGroup
     * itself.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.rn_page_creation_category_fragment, viewGroup, false);
    }

    /**
     * Gives the host title bar a back button and clears any right button set by another step;
     * nothing changes if the host has no TitleBarController.
     */
    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setHasBackButton(true);
            titleBarController.setRightButtonSpec(null);
        }
    }

    /**
     * Re-reads the draft from the store instead of using the copy from onFragmentCreated;
     * checkNotNull throws if the uuid no longer maps to a draft.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.pageDraft = this.pageDraftStore.getDraft(this.pageUuid);
        Preconditions.checkNotNull(this.pageDraft);
        // Only the name-first flow changes the heading text.
        if (this.isPageNameFirstStep) {
            ((FormTextView) findViewById(2131367192)).setText(2131894289);
        }
        this.categoryListView = (LithoView) findViewById(2131367200);
        this.nextButton = (ActionButton) findViewById(2131367197);
        ImmutableList immutableList = this.suggestedCategories;
        // Suggestions are fetched only when none are held; a non-empty list already held is drawn
        // at once by showCategoryPicker.
        if (immutableList == null || immutableList.isEmpty()) {
            Preconditions.checkNotNull(getContext());
            LoadingIndicator loadingIndicator = (LoadingIndicator) ServiceLocator.getInstance(0, 16909, this.injectorScope);
            // The indicator is shown before the query is queued, so progress is visible while
            // suggestions load.
            loadingIndicator.show(getContext(), "", getString(2131893160));
            AsyncDraftSaver asyncDraftSaver = this.pageDraftSaver;
            PageCreationRequests pageCreationRequests = this.pageRequestFactory;
            String str = this.pageDraft.pageName;
            // A draft with no name still runs the query, with an empty page_name, so null never
            // goes into the input.
            if (str == null) {
                str = "";
            }
            GQLCallInputCInputShape0S0000000 mQuery = new GQLCallInputCInputShape0S0000000(257);
            mQuery.A0A("page_name", str);
            // The result count goes in as the string "5", and is_business as a boolean.
            mQuery.A0A("num_result", String.valueOf(5));
            mQuery.A07("is_business", true);
            GQSQStringShape0S0000000_0 mPageCategoriesFetchQuery = new GQSQStringShape0S0000000_0(714);
            mPageCategoriesFetchQuery.setParam("3", mQuery);

            // Results pass through PopularCategoryMapper before
            // PageCategoryDraftListenerCallbackNative receives them with this fragment.
            asyncDraftSaver.addTask("popular_category_gql_task_key", FutureChainer.chain(pageCreationRequests.graphQlHelper.execute(GraphQLRequestFactory.create(mPageCategoriesFetchQuery)), new PopularCategoryMapper(), DirectExecutor.INSTANCE), new PageCategoryDraftListenerCallbackNative(this));
        } else {
            PageCreationCategoryFragment.showCategoryPicker(this);
        }
        this.nextButton.setOnClickListener(new CategoryNextClickListener(this));
        // Next starts disabled no matter which categories the draft already holds.
        this.nextButton.setEnabled(false);
        ProgressBarLayout progressBarLayout = (CumulativeProgressBarLayout) findViewById(2131368028);
        // This step always uses four segments, while the name and website steps read
        // progress_bar_length from the arguments.
        progressBarLayout.setSegmentCount(4);
        progressBarLayout.setProgress(ProgressStateResolver.resolveProgressState(Constants2.STEP_CATEGORY, 4, this.isPageNameFirstStep));
        PageDraft pageDraft = this.pageDraft;
        if (pageDraft != null) {
            this.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_view", "category", pageDraft.referrer, pageDraft.analyticsRef, "success", pageDraft.pageId));
        }
    }

    /**
     * Builds every dependency from the context's service locator before reading the arguments, so
     * later callbacks can use these fields. The arguments bundle must exist and map
     * page_creation_fragment_uuid to a stored draft, or checkNotNull throws here.
     */
    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // This scope is what later ServiceLocator.getInstance calls use for the gatekeeper, the
        // service holder and the loading indicator.
        this.injectorScope = new ScopedProvider(3, serviceLocator);
        this.pageDraftStore = PageDataStore.get(serviceLocator);
        this.pageDraftSaver = AsyncDraftSaver.get(serviceLocator);
        this.pageRequestFactory = new PageCreationRequests(serviceLocator);
        this.crashReporter = ErrorReporterProvider.get(serviceLocator);
        this.unsavedChangesGuard = UnsavedChangesGuard.get(serviceLocator);
        this.analyticsLogger = AnalyticsLogger4.get(serviceLocator);
        this.pageCreationLogger = new PageCreationLogger(serviceLocator);
        Bundle bundle2 = this.mArguments;
        Preconditions.checkNotNull(bundle2);
        this.pageUuid = bundle2.getString("page_creation_fragment_uuid");
        this.isPageNameFirstStep = bundle2.getBoolean("is_page_name_first_step");
        this.pageDraft = this.pageDraftStore.getDraft(this.pageUuid);
        Preconditions.checkNotNull(this.pageDraft);
        PageDraft pageDraft = this.pageDraft;
        if (pageDraft != null) {
            this.pageCreationLogger.logStep("start_step", "category_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
    }

    /**
     * The back tap is logged first, so it is recorded even when the discard prompt then consumes
     * the press. Returning true keeps the user on this step; otherwise the current selection is
     * queued for saving and false lets the back press go ahead.
     */
    @Override
    public final boolean onBackPressed() {
        if (this.pageDraft != null) {
            this.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_back", "category", this.pageDraft.referrer, this.pageDraft.analyticsRef, "success", this.pageDraft.pageId));
            PageCreationLogger pageCreationLogger = this.pageCreationLogger;
            String str = this.pageDraft.loggingSessionId;
            PageDraft pageDraft = this.pageDraft;
            pageCreationLogger.logStep("tap_back", "category_step", str, pageDraft.pageId, pageDraft.referrer);
        }
        // The prompt runs only when hasUnsavedChanges is set; confirmDiscard returning true skips
        // the save below.
        if (this.hasUnsavedChanges && this.unsavedChangesGuard.confirmDiscard(this)) {
            return true;
        }
        saveCategoryDraft(this);
        return false;
    }
}
