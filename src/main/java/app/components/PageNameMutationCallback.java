package app.components;

import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

/**
 * Handles the server check of the typed page name. It either shows the returned error or stores
 * the returned name and moves on.
 */
public final class PageNameMutationCallback extends FutureCallbackBase {
    public final PageCreationNameFragment fragment;

    public PageNameMutationCallback(PageCreationNameFragment pageCreationNameFragment) {
        this.fragment = pageCreationNameFragment;
    }

    /**
     * A missing draft throws here, before the loading indicator is hidden.
     */
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        PageDraft pageDraft = this.fragment.pageDraft;
        Preconditions.checkNotNull(pageDraft);
        ((LoadingIndicator) ServiceLocator.getService(0, 16909, this.fragment.injectorScope)).hide();
        // A null result hides the loader and shows a long toast, leaving the user on the name
        // step.
        if (gSTModelShape1S0000000 == null) {
            Toast.makeText(this.fragment.getContext(), 2131891256, 1).show();
            return;
        }
        GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) gSTModelShape1S0000000.A5N(212238852, GSTModelShape1S0000000.class, 553316455);
        if (gSTModelShape1S00000002 == null) {
            Toast.makeText(this.fragment.getContext(), 2131891256, 1).show();
            return;
        }
        if (gSTModelShape1S00000002 != null) {
            String errorMessage = gSTModelShape1S00000002.A5U(96784904);
            // An error message from the server is shown in the title view and ends the flow on
            // this step.
            if (errorMessage != null) {
                PageCreationNameFragment pageCreationNameFragment3 = this.fragment;
                PageDraft pageDraft6 = pageCreationNameFragment3.pageDraft;
                if (pageDraft6 != null) {
                    ((PageCreationLogger) ServiceLocator.getService(1, 49212, pageCreationNameFragment3.injectorScope)).logStep("tap_next_failed", IntentKeys.$const$string(775), pageDraft6.loggingSessionId, pageDraft6.pageId, pageDraft6.referrer);
                }
                this.fragment.titleView.setVisibility(0);
                this.fragment.titleView.setText(errorMessage);
                return;
            }
        }
        // The name returned by the server replaces the typed text before it is committed, so the
        // draft stores the server's version.
        this.fragment.nameEditText.setText(gSTModelShape1S00000002.A5U(1386490336));
        PageCreationNameFragment pageCreationNameFragment = this.fragment;
        PageCreationNameFragment.commitName(pageCreationNameFragment);
        PageDraft pageDraft2 = pageCreationNameFragment.pageDraft;
        PageDraftBuilder pageDraftBuilder = new PageDraftBuilder(pageDraft2);
        pageDraftBuilder.pageName = pageCreationNameFragment.nameEditText.getText().toString();
        PageDraft pageDraft3 = new PageDraft(pageDraftBuilder);
        pageCreationNameFragment.pageDraft = pageDraft3;
        pageCreationNameFragment.pageDraftStore.saveDraft(pageCreationNameFragment.pageUuid, pageDraft3);
        PageCreationNameFragment pageCreationNameFragment2 = this.fragment;
        PageDraft pageDraft4 = pageCreationNameFragment2.pageDraft;
        String str = pageDraft4.pageId;
        // An existing page gets a name update, and the early return leaves navigation to
        // UpdateNameCallback. Without a page id, creation starts here only when name is not the
        // first step, and the flow advances at once.
        if (str != null) {
            AsyncDraftSaver asyncDraftSaver = pageCreationNameFragment2.pageDraftSaver;
            PageCreationRequests pageCreationRequests = pageCreationNameFragment2.pageRequestFactory;
            String str2 = pageDraft4.pageName;
            GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(421);
            gQLCallInputCInputShape1S0000000.setString(str, 156);
            gQLCallInputCInputShape1S0000000.setString(str2, 134);
            UpdateNameMutation updateNameMutation = new UpdateNameMutation();
            updateNameMutation.setParam("input", gQLCallInputCInputShape1S0000000);
            asyncDraftSaver.addTask("update_name_gql_task_key", GraphQlExecutor.toListenableFuture(pageCreationRequests.graphQlHelper.mutate(GraphQLRequestFactory.create(updateNameMutation))), new UpdateNameCallback(pageCreationNameFragment2));
            return;
        }
        if (!pageCreationNameFragment2.isPageNameFirstStep) {
            pageCreationNameFragment2.pageRequestFactory.startCreatePage(pageDraft4, pageCreationNameFragment2);
        }
        PageCreationNameFragment.goToNextStep(this.fragment);
    }

    /**
     * The loader is hidden before the failure handler runs, whatever the handler does.
     */
    public final void onFailure(Throwable th) {
        ((LoadingIndicator) ServiceLocator.getService(0, 16909, this.fragment.injectorScope)).hide();
        PageCreationNameFragment.logNextFailed(this.fragment);
    }
}
