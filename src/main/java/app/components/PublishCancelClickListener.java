/*
 * Click handler that only dismisses the dialog fragment it holds. Unlike the publish button, it
 * never reaches the dialog's publishListener, and it ignores the clicked view.
 */
package app.components;

import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPublishDialogFragment;

/**
 * The publish dialog's cancel button: closes the dialog, publishing nothing.
 */
public final class PublishCancelClickListener implements View.OnClickListener {
    public final PageCreationPublishDialogFragment dialogFragment;

    public PublishCancelClickListener(PageCreationPublishDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        dialogFragment.dismiss();
    }
}
