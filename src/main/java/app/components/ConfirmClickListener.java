/*
 * Handles the confirm button on the last step of form creation: it logs a submit, hides the
 * keyboard, shows the progress bar and queues the create-form request. All inputs come from the
 * public fields of the held FormConfirmationFragment, so that fragment's onFragmentCreated and
 * onViewCreated must have run before a click arrives.
 */
package app.components;

import android.view.View;
import android.widget.ProgressBar;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class ConfirmClickListener extends TitleBarButtonListener {
    public final FormConfirmationFragment fragment;

    public ConfirmClickListener(final FormConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        fragment.formHelper.logSubmit(fragment.pageId);
        KeyboardHelper.hideSoftKeyboard(fragment.getActivity());
        FormConfirmationFragment formConfirmationFragment = fragment;
        ProgressBar progressBar = formConfirmationFragment.progressBar;
        if (progressBar != null) {
            // 0 is View.VISIBLE; a null bar, before the view exists, is simply skipped.
            progressBar.setVisibility(0);
        }
        CreateFormMutator createFormMutator = formConfirmationFragment.createFormHelper;
        String str = formConfirmationFragment.viewerId;
        String str2 = formConfirmationFragment.pageId;
        FormData formData = formConfirmationFragment.formData;
        ConfirmSuccessCallback confirmSuccessCallback = new ConfirmSuccessCallback(formConfirmationFragment);
        // The request is queued under the key getquote_create_form with the viewer id, page id and
        // form data read above. Its result is passed through CreateFormCallback to
        // ConfirmSuccessCallback, which holds the same fragment.
        createFormMutator.tasksManager.addTask("getquote_create_form", new FormSubmitCallable(createFormMutator, str, str2, formData), new CreateFormCallback(confirmSuccessCallback));
    }
}
