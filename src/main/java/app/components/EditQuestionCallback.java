/*
 * Receives the outcome of the edit-question mutation that FaqSaveButtonHandler submits. On success
 * it unwraps the GraphQL result into a model, reads a nested model from it and posts a
 * ComposerStateChangedEvent on the edit activity's dispatcher. On failure it fetches an error
 * reporter through the services' scoped provider and soft-reports the throwable's message under
 * "edit_error".
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;

public final class EditQuestionCallback extends FutureCallbackBase {
    public EditQuestionCallback(EditQuestionServices services, EditActivityHolder edit) {
        this.services = services;
        this.edit = edit;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        EditActivityHolder edit = this.edit;
        GraphQLModel response = (GSTModelShape) ((GraphResult) graphQLResult).value;
        FaqStore eventDispatcher = edit.activity.eventDispatcher;
        ((GSTModelShape) response.getModel(-1141208150, GSTModelShape.class, -143276504)).getString(94);
        eventDispatcher.post(new ComposerStateChangedEvent());
    }

    @Override
    public void onFailure(Throwable t) {
        ((ErrorReporter2) ServiceLocator.getInstance(0, 9850, this.services.executor)).softReport("edit_error", t.getMessage());
    }

    public final EditActivityHolder edit;
    public final EditQuestionServices services;
}
