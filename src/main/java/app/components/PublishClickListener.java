package app.components;

import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPublishDialogFragment;

/**
 * The publish dialog's publish button: closes the dialog and has the publish step publish the page.
 */
public final class PublishClickListener implements View.OnClickListener {
    public final PageCreationPublishDialogFragment dialogFragment;

    public PublishClickListener(PageCreationPublishDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        dialogFragment.dismiss();
        if (dialogFragment.publishListener != null) {
            dialogFragment.publishListener.publishPage();
        }
    }
}
