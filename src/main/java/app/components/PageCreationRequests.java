/*
 * Builds and sends the page-creation mutations: create page, update website and update address.
 * Each mutation is assembled as a GraphQL input object, wrapped as a request and returned as a
 * ListenableFuture. startCreatePage stores the draft and calling fragment, then queues the create
 * mutation on the shared draft saver with CreatePageCallback. failAndFinish reads that stored
 * state to report a failed creation and close the activity, so it acts only after startCreatePage
 * has run. Logging, experiment and saver services are fetched from the scoped provider by index.
 */
package app.components;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class PageCreationRequests {
    /**
     * Set by startCreatePage and null until then; failAndFinish does nothing while it is null.
     */
    private LifecycleFragment callback;
    /**
     * Holds the draft last passed to startCreatePage; failAndFinish reads it only for failure
     * logging.
     */
    public PageDraft pageDraft;
    public ScopedProvider serviceLocator;
    public final GraphQlExecutor graphQlHelper;

    public PageCreationRequests(InjectorContext injectorContext) {
        this.serviceLocator = new ScopedProvider(6, injectorContext);
        this.graphQlHelper = GraphQlExecutor.getInstance(injectorContext);
    }

    /**
     * The method is static and works on the passed instance, so it can be called with any
     * PageCreationRequests whose callback has been set.
     */
    public static void failAndFinish(PageCreationRequests pageCreationRequests) {
        LifecycleFragment lifecycleFragment = pageCreationRequests.callback;
        if (lifecycleFragment != null) {
            Context context = lifecycleFragment.getContext();
            // The toast is shown only while the fragment has a context, but the activity is
            // finished either way.
            if (context != null) {
                Toast.makeText(context, 2131891256, 1).show();
            }
            if (pageCreationRequests.pageDraft != null) {
                ((AnalyticsLogger4) ServiceLocator.getService(5, 24777, pageCreationRequests.serviceLocator)).logEvent(AnalyticsLogger4.buildEvent("pages_creation_complete", "page_creation", pageCreationRequests.pageDraft.referrer, pageCreationRequests.pageDraft.analyticsRef, "fail", pageCreationRequests.pageDraft.pageId));
                PageCreationLogger pageCreationLogger = (PageCreationLogger) ServiceLocator.getService(4, 49212, pageCreationRequests.serviceLocator);
                PageDraft pageDraft = pageCreationRequests.pageDraft;
                pageCreationLogger.logStep("fail", "page_creation_step", pageDraft.loggingSessionId, pageDraft.pageId, pageDraft.referrer);
            }
            // A result of -1 is Activity.RESULT_OK.
            pageCreationRequests.callback.findActivity().setResult(-1);
            pageCreationRequests.callback.findActivity().finish();
        }
    }

    /**
     * The first argument is the page id and the second is the website. The website is set by field
     * name, while the id goes into a numbered slot.
     */
    public final ListenableFuture updateWebsiteMutation(String str, String str2) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(439);
        gQLCallInputCInputShape1S0000000.setString(str, 156);
        ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A("website", str2);
        UpdateWebsiteMutation updateWebsiteMutation = new UpdateWebsiteMutation();
        updateWebsiteMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        return GraphQlExecutor.toListenableFuture(this.graphQlHelper.mutate(GraphQLRequestFactory.create(updateWebsiteMutation)));
    }

    /**
     * The name (str) and the boolean z are always set. The category ids, website value, attribute
     * (str2) and referrer (str3) are added only when non-null.
     */
    public final ListenableFuture createPageMutation(String str, String str2, WebsiteInput websiteInput, ImmutableList immutableList, String str3, boolean z) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(412);
        gQLCallInputCInputShape1S0000000.setString(str, 130);
        ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A07(ExtraObjectsMethodsForWeb.$const$string(285), Boolean.valueOf(z));
        if (immutableList != null) {
            gQLCallInputCInputShape1S0000000.setList(immutableList, 5);
        }
        if (websiteInput != null) {
            gQLCallInputCInputShape1S0000000.setString(websiteInput.value, 32);
        }
        if (str2 != null) {
            gQLCallInputCInputShape1S0000000.setString(str2, 98);
        }
        if (str3 != null) {
            gQLCallInputCInputShape1S0000000.setString(str3, 197);
        }
        CreatePageMutation createPageMutation = new CreatePageMutation();
        createPageMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        return GraphQlExecutor.toListenableFuture(this.graphQlHelper.mutate(GraphQLRequestFactory.create(createPageMutation)));
    }

    /**
     * The arguments are, in order: page id, street, city id, zipcode and extra address line. All
     * five are set without null checks.
     */
    public final ListenableFuture updateAddressMutation(String str, String str2, String str3, String str4, String str5) {
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(400);
        gQLCallInputCInputShape1S0000000.setString(str, 156);
        ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A("street", str2);
        ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A("city_id", str3);
        ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A("zipcode", str4);
        gQLCallInputCInputShape1S0000000.setString(str5, 164);
        PageAddressUpdateMutation pageAddressUpdateMutation = new PageAddressUpdateMutation();
        pageAddressUpdateMutation.setParam("input", gQLCallInputCInputShape1S0000000);
        return GraphQlExecutor.toListenableFuture(this.graphQlHelper.mutate(GraphQLRequestFactory.create(pageAddressUpdateMutation)));
    }

    /**
     * The draft and callback are stored first, so failAndFinish can use them even when the name or
     * categories are null and no request is sent.
     */
    public final void startCreatePage(PageDraft pageDraft2, LifecycleFragment lifecycleFragment) {
        this.pageDraft = pageDraft2;
        this.callback = lifecycleFragment;
        String str = pageDraft2.pageName;
        if (str != null) {
            ImmutableList immutableList = pageDraft2.categories;
            // The website input is always null at creation, and the boolean passed on is the
            // negation of a gatekeeper value read through the experiment holder.
            if (immutableList != null) {
                ((AsyncDraftSaver) ServiceLocator.getService(0, 33028, this.serviceLocator)).addTask("create_page_gql_task_key", createPageMutation(str, pageDraft2.pageAttribute, null, UnsavedChangesGuard.toIdList(immutableList), pageDraft2.referrer, !((GatekeeperReader) ((ExperimentHolder2) ServiceLocator.getService(3, 24754, this.serviceLocator)).config).getBoolean(283399122127393L)), new CreatePageCallback(this));
            }
        }
    }
}
