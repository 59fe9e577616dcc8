/*
 * Handles the Next tap on the category step of page creation. It logs the tap, copies the
 * fragment's selected categories into a new draft, saves that draft under the page UUID and clears
 * the unsaved flag. If the draft already has a page id and a first category, it queues a
 * category-update mutation. If it has no page id, the name step came first and a first category
 * exists, it asks the request factory to create the page. In every case it then queues an
 * eligibility query whose result goes to CategorySearchCallback, which opens the following step.
 */
package app.components;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class CategoryNextClickListener implements View.OnClickListener {
    public final PageCreationCategoryFragment categoryFragment;

    public CategoryNextClickListener(PageCreationCategoryFragment pageCreationCategoryFragment) {
        this.categoryFragment = pageCreationCategoryFragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationCategoryFragment pageCreationCategoryFragment = this.categoryFragment;
        boolean z = false;
        // Logging is skipped when no draft exists yet, but the draft is still rebuilt below.
        if (pageCreationCategoryFragment.pageDraft != null) {
            pageCreationCategoryFragment.analyticsLogger.logEvent(AnalyticsLogger4.buildEvent("pages_creation_click", "category", pageCreationCategoryFragment.pageDraft.referrer, pageCreationCategoryFragment.pageDraft.analyticsRef, "success", pageCreationCategoryFragment.pageDraft.pageId));
            PageCreationLogger pageCreationLogger = pageCreationCategoryFragment.pageCreationLogger;
            PageDraft pageDraft = pageCreationCategoryFragment.pageDraft;
            pageCreationLogger.logStep("tap_next", "category_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
        }
        PageCreationCategoryFragment.logCategorySelect(this.categoryFragment);
        PageCreationCategoryFragment pageCreationCategoryFragment2 = this.categoryFragment;
        PageDraft pageDraft2 = pageCreationCategoryFragment2.pageDraft;
        // The draft is replaced rather than edited: a builder copied from the current draft takes
        // the new categories, and the new PageDraft goes both into the field and into the store.
        PageDraftBuilder pageDraftBuilder = new PageDraftBuilder(pageDraft2);
        pageDraftBuilder.categories = pageCreationCategoryFragment2.selectedCategories;
        pageCreationCategoryFragment2.pageDraft = new PageDraft(pageDraftBuilder);
        pageCreationCategoryFragment2.pageDraftStore.saveDraft(pageCreationCategoryFragment2.pageUuid, pageCreationCategoryFragment2.pageDraft);
        // The saved draft now holds the selection, so the unsaved-changes flag is reset before any
        // request is queued.
        pageCreationCategoryFragment2.hasUnsavedChanges = false;
        Preconditions.checkNotNull(this.categoryFragment.pageDraft);
        ImmutableList immutableList = this.categoryFragment.pageDraft.categories;
        // z is true only when a categories list exists and its first element is non-null; later
        // elements are not checked.
        if (!(immutableList == null || immutableList.get(0) == null)) {
            z = true;
        }
        PageCreationCategoryFragment pageCreationCategoryFragment3 = this.categoryFragment;
        PageDraft pageDraft3 = pageCreationCategoryFragment3.pageDraft;
        String str = pageDraft3.pageId;
        // With a page id the categories are updated on the server. Without one, creation starts
        // here only when the name step came first, and startCreatePage itself sends nothing if the
        // draft lacks a name or categories.
        if (str != null && z) {
            if (!(pageDraft3 == null || pageDraft3.categories == null)) {
                AsyncDraftSaver asyncDraftSaver = pageCreationCategoryFragment3.pageDraftSaver;
                PageCreationRequests pageCreationRequests = pageCreationCategoryFragment3.pageRequestFactory;
                ImmutableList categoryIds = UnsavedChangesGuard.toIdList(pageDraft3.categories);
                // The input carries the page id and, when the id conversion yields a list, the
                // category ids.
                GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(131);
                gQLCallInputCInputShape1S0000000.setString(str, 153);
                if (categoryIds != null) {
                    gQLCallInputCInputShape1S0000000.setList(categoryIds, 5);
                }
                UpdateCategoryMutation updateCategoryMutation = new UpdateCategoryMutation();
                updateCategoryMutation.setParam("input", gQLCallInputCInputShape1S0000000);
                // The update runs under its own task key, and CategoryUpdateCallback handles its
                // result.
                asyncDraftSaver.addTask("update_category_gql_task_key", GraphQlExecutor.toListenableFuture(pageCreationRequests.graphQlHelper.mutate(GraphQLRequestFactory.create(updateCategoryMutation))), new CategoryUpdateCallback(pageCreationCategoryFragment3));
            }
        } else if (pageCreationCategoryFragment3.isPageNameFirstStep && z) {
            pageCreationCategoryFragment3.pageRequestFactory.startCreatePage(pageDraft3, pageCreationCategoryFragment3);
        }
        // Ask which of the address and website steps apply to the selected categories.
        PageCreationCategoryFragment pageCreationCategoryFragment4 = this.categoryFragment;
        AsyncDraftSaver asyncDraftSaver2 = pageCreationCategoryFragment4.pageDraftSaver;
        PageCreationRequests pageCreationRequests3 = pageCreationCategoryFragment4.pageRequestFactory;
        // This query is built from selectedCategories, so it is sent even when both branches above
        // were skipped.
        ImmutableList selectedCategoryIds = UnsavedChangesGuard.toIdList(pageCreationCategoryFragment4.selectedCategories);
        GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape0S0000000(256);
        ((GraphQlCallInput) gQLCallInputCInputShape0S0000000).A0B("categories", selectedCategoryIds);
        GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(713);
        gQSQStringShape0S0000000_0.setParam("3", gQLCallInputCInputShape0S0000000);
        // The raw response is passed through CategoryEligibilityFunction on the direct executor
        // before CategorySearchCallback receives it. This task is queued after any update or
        // create task from above.
        asyncDraftSaver2.addTask("address_website_eligibility_gql_task_key", FutureChainer.transform(pageCreationRequests3.graphQlHelper.execute(GraphQLRequestFactory.create(gQSQStringShape0S0000000_0)), new CategoryEligibilityFunction(), DirectExecutor.INSTANCE), new CategorySearchCallback(pageCreationCategoryFragment4));
    }
}
