/*
 * Soft-reports through the owning fragment's crash reporter when saving the page categories draft
 * fails, whether the future fails or yields false.
 */
package app.components;

public final class PageCategoryDraftListener extends FutureCallbackBase {
    public final PageCreationCategoryFragment owner;

    public PageCategoryDraftListener(PageCreationCategoryFragment page) {
        this.owner = page;
    }

    public final void onSuccess(Object obj) {
        // A true result counts as success and reports nothing.
        if (!(Boolean) obj) {
            this.owner.crashReporter.softReport("PageCreationCategoryFragment", "saving page categories draft failed");
        }
    }

    public final void onFailure(Throwable th) {
        this.owner.crashReporter.softReport("PageCreationCategoryFragment", "saving page categories draft failed");
    }
}
