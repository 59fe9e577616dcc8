package app.components;

/**
 * Receives the answer of a page's category update. The step moves on with the eligibility answer,
 * so only a failure is acted on: it is soft-reported.
 */
public final class CategoryUpdateCallback extends FutureCallbackBase {
    public final PageCreationCategoryFragment fragment;

    public CategoryUpdateCallback(PageCreationCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable th) {
        this.fragment.crashReporter.softReport("PageCreationCategoryFragment", "update category mutation failed", th);
    }
}
