/*
 * Soft-reports a failed save of the page-name draft through the fragment's crash reporter. A save
 * that finishes with false is reported without a throwable, and one that fails is reported with
 * its exception.
 */
package app.components;

/**
 * Soft-reports when saving the typed page name as a draft fails.
 */
public final class NameDraftCallback extends FutureCallbackBase {
    public final PageCreationNameFragment fragment;

    public NameDraftCallback(PageCreationNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object saved) {
        // The result is read as a Boolean, and a true result reports nothing.
        if (!(Boolean) saved) {
            this.fragment.crashReporter.softReport("PageCreationNameFragment", "saving page name draft failed");
        }
    }

    @Override
    public void onFailure(Throwable th) {
        this.fragment.crashReporter.softReport("PageCreationNameFragment", "saving page name draft failed", th);
    }
}
