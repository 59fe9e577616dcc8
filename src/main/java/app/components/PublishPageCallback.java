package app.components;

import android.widget.Toast;

/**
 * Receives the answer of publishing the page: the flow ends by opening the page, or the publish
 * step stays with Publish enabled again. The second class of the name CreatePageCallback, whose
 * first receives the page's creation.
 */
public final class PublishPageCallback extends FutureCallbackBase {
    public final PageCreationPicturesAndPublishFragment fragment;

    public PublishPageCallback(PageCreationPicturesAndPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        PageCreationPicturesAndPublishFragment.completePageCreation(this.fragment);
    }

    @Override
    public void onFailure(Throwable th) {
        ((LoadingIndicator) ServiceLocator.getInstance(1, 16909, this.fragment.serviceScope)).hide();
        this.fragment.publishTapped = false;
        this.fragment.publishButton.setEnabled(true);
        Toast.makeText(this.fragment.getContext(), 2131891256, 1).show();
        this.fragment.errorReporter.softReport("PageCreationPicturesAndPublishFragment", "publish page mutation failed", th);
    }
}
