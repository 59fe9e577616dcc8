package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Loads a page's FAQ with the query "PageFaqQuery" (variable "page_id"): the page (1047) with its
 * FAQ (376: id 242, questions 205) and the viewer's permissions on the page (522). A new load
 * replaces one still running, whose result is then dropped.
 */
public final class FaqLoader {
    private final AsyncDraftSaver tasks;
    private final GraphQlExecutor executor;

    public FaqLoader(InjectorLike injector) {
        this.tasks = AsyncDraftSaver.get(injector);
        this.executor = GraphQlExecutor.get(injector);
    }

    public void load(String pageId, final FaqCallback callback) {
        GraphQlQueryBase query = new GraphQlQueryBase("PageFaqQuery").setParam("page_id", pageId);
        this.tasks.startTask("page_faq_loader", this.executor.execute(GraphQLRequest.create(query)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess((GSTModelShape1S0000000) ((GraphQLResult) result).value);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onError(t);
            }
        });
    }
}
