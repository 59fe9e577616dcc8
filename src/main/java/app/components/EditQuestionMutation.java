package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Mutation named EditQuestion, whose single variable "input" holds the viewer id and the
 * question's id, title and body.
 */
public final class EditQuestionMutation extends GraphQlMutationBase {
    public EditQuestionMutation() {
        super(GSTModelShape.class, "EditQuestion");
    }
}
