/*
 * Handles the save button on the question edit screen. It validates the draft model's title and
 * body, showing a long toast for the first one that is null or empty and stopping there. Otherwise
 * it shows a progress dialog, builds an edit mutation from the activity's question model, submits
 * it with an EditQuestionCallback, then dismisses the dialog, hides the keyboard and finishes the
 * activity without waiting for the result.
 */
package app.components;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.facebook.graphql.calls.GraphQLCallInput;
import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;

public final class FaqSaveButtonHandler extends TitleBarButtonListener {
    public FaqSaveButtonHandler(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec buttonSpec) {
        QuestionEditModel draftModel = this.activity.draftModel;
        // The title is checked before the body, so when both are empty only the title message
        // appears.
        if (Strings.isNullOrEmpty(draftModel.title)) {
            Toast.makeText(this.activity, this.activity.getResources().getString(2131892431), Toast.LENGTH_LONG).show();
        } else if (Strings.isNullOrEmpty(draftModel.body)) {
            Toast.makeText(this.activity, this.activity.getResources().getString(2131892425), Toast.LENGTH_LONG).show();
        } else {
            ProgressDialogFragment progressDialog = ProgressDialogs.create("Updating question", -1, true, false, false, false);
            progressDialog.show(activity.getSupportFragmentManager(), "edit_progress_dialog");
            EditActivityHolder edit = new EditActivityHolder(activity);
            EditQuestionServices services = activity.services;
            QuestionEditModel model = activity.questionModel;
            // The mutation is sent only when id, title and body are all non-null; otherwise the
            // screen still closes below with nothing submitted.
            if (model.questionId != null && model.title != null && model.body != null) {
                GraphQLCallInput input = new GraphQLCallInput(132);
                // The input carries the viewer id from the session supplier plus the question id,
                // title and body, each under its own key.
                input.setString((String) services.sessionStore.get(), 3);
                input.setString(model.questionId, 152);
                input.setString(model.title, 189);
                input.setString(model.body, 13);
                EditQuestionMutation mutation = new EditQuestionMutation();
                mutation.setVariable("input", input);
                GraphQLRequest query = GraphQLRequestFactory.create(mutation);
                // execute builds the pending request and submit attaches the callback, which
                // handles success and failure reporting.
                services.graphQlClient.submit(CallerContextConstants.MUTATION, services.mutationExecutor.execute(query), new EditQuestionCallback(services, edit));
            }
            progressDialog.dismiss();
            // Hides the soft keyboard using the title field's window before the activity finishes.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(this.activity.titleInput.getWindowToken(), 0);
            activity.finish();
        }
    }

    public final PagesFAQAdminEditActivity activity;
}
