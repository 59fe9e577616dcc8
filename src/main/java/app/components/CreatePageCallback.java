package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Receives the answer of the page creation mutation. The new page's id goes to the later steps as
 * a ContentTypeProvider posted on the flow's event bus; a failed creation ends the flow through
 * PageCreationRequests.failAndFinish.
 */
public final class CreatePageCallback extends FutureCallbackBase {
    public final PageCreationRequests requests;

    public CreatePageCallback(PageCreationRequests requests) {
        this.requests = requests;
    }

    /**
     * The answer holds the create result (1067) with its page (1039) and the page's id (242), or
     * an error message (171).
     */
    @Override
    public void onSuccess(Object obj) {
        GSTModelShape1S0000000 result = obj == null ? null : ((GSTModelShape1S0000000) obj).A9t(1067);
        GSTModelShape1S0000000 page = result == null ? null : result.A9t(1039);
        String pageId = page == null ? null : page.AA9(242);
        if (pageId == null || result.AA9(171) != null) {
            PageCreationRequests.failAndFinish(this.requests);
            return;
        }
        EventBus2.get(this.requests.serviceLocator).post(new ContentTypeProvider(pageId));
    }

    @Override
    public void onFailure(Throwable th) {
        PageCreationRequests.failAndFinish(this.requests);
    }
}
