/*
 * Handles the result of the page-name check queued from the name step. It hides the loading
 * indicator, then shows a generic error toast when the response or its checked-name object is
 * missing. When the server returns a message, it shows that message under the title and stays.
 * Otherwise it writes the server's name into the edit text, commits it and saves a rebuilt draft.
 * For an existing page it queues a name update and returns; with no page yet it may start
 * creation, then advances.
 */
package app.components;

import android.view.View;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class PageNameMutationCallback extends FutureCallbackBase {
    public final PageCreationNameFragment fragment;

    public PageNameMutationCallback(PageCreationNameFragment pageCreationNameFragment) {
        this.fragment = pageCreationNameFragment;
    }

    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) result;
        PageDraft pageDraft = this.fragment.pageDraft;
        // A null draft throws here, before the loading indicator is hidden.
        Preconditions.checkNotNull(pageDraft);
        ((LoadingIndicator) ServiceLocator.getService(0, 16909, this.fragment.injectorScope)).hide();
        if (response == null) {
            Toast.makeText(this.fragment.getContext(), 2131891256, Toast.LENGTH_LONG).show();
            return;
        }
        // A missing checked-name object gets the same generic toast as a null response.
        GSTModelShape1S0000000 checkedName = (GSTModelShape1S0000000) response.A5N(212238852, GSTModelShape1S0000000.class, 553316455);
        if (checkedName == null) {
            Toast.makeText(this.fragment.getContext(), 2131891256, Toast.LENGTH_LONG).show();
            return;
        }
        if (checkedName != null) {
            String errorMessage = checkedName.A5U(96784904);
            // A message means the name was rejected. A failed tap is logged when a draft exists,
            // and the message is shown in titleView.
            if (errorMessage != null) {
                PageCreationNameFragment nameFragment = this.fragment;
                PageDraft draft = nameFragment.pageDraft;
                if (draft != null) {
                    ((PageCreationLogger) ServiceLocator.getService(1, 49212, nameFragment.injectorScope)).logStep("tap_next_failed", IntentKeys.$const$string(775), draft.loggingSessionId, draft.pageId, draft.referrer);
                }
                this.fragment.titleView.setVisibility(View.VISIBLE);
                this.fragment.titleView.setText(errorMessage);
                return;
            }
        }
        // The edit text is overwritten with the name from the response, so the draft below stores
        // the server's version, not the typed text.
        this.fragment.nameEditText.setText(checkedName.A5U(1386490336));
        PageCreationNameFragment pageCreationNameFragment = this.fragment;
        PageCreationNameFragment.commitName(pageCreationNameFragment);
        PageDraft previousDraft = pageCreationNameFragment.pageDraft;
        PageDraftBuilder pageDraftBuilder = new PageDraftBuilder(previousDraft);
        // The name is read back from the edit text after setText above.
        pageDraftBuilder.pageName = pageCreationNameFragment.nameEditText.getText().toString();
        PageDraft namedDraft = new PageDraft(pageDraftBuilder);
        pageCreationNameFragment.pageDraft = namedDraft;
        pageCreationNameFragment.pageDraftStore.saveDraft(pageCreationNameFragment.pageUuid, namedDraft);
        String pageId = namedDraft.pageId;
        // For an existing page only the name is updated, and the method returns without calling
        // goToNextStep.
        if (pageId != null) {
            AsyncDraftSaver asyncDraftSaver = pageCreationNameFragment.pageDraftSaver;
            PageCreationRequests pageCreationRequests = pageCreationNameFragment.pageRequestFactory;
            String pageName = namedDraft.pageName;
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(421);
            input.setString(pageId, 156);
            input.setString(pageName, 134);
            UpdateNameMutation updateNameMutation = new UpdateNameMutation();
            updateNameMutation.setParam("input", input);
            asyncDraftSaver.addTask("update_name_gql_task_key", GraphQlExecutor.toListenableFuture(pageCreationRequests.graphQlHelper.mutate(GraphQLRequestFactory.create(updateNameMutation))), new UpdateNameCallback(pageCreationNameFragment));
            return;
        }
        // When the name step is not first, the category step has already run, so the page is
        // created now with this name. When it is first, creation waits for the category step.
        if (!pageCreationNameFragment.isPageNameFirstStep) {
            pageCreationNameFragment.pageRequestFactory.startCreatePage(namedDraft, pageCreationNameFragment);
        }
        PageCreationNameFragment.goToNextStep(this.fragment);
    }

    public final void onFailure(Throwable th) {
        ((LoadingIndicator) ServiceLocator.getService(0, 16909, this.fragment.injectorScope)).hide();
        // Failure hides the indicator and logs, but shows no toast here.
        PageCreationNameFragment.logNextFailed(this.fragment);
    }
}
