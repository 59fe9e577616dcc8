package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Mutation named ReorderQuestions, whose single variable "input" holds the FAQ id ("page_faq_id"),
 * the viewer id and the question ids in their new order ("question_ids").
 */
public final class ReorderQuestionsMutation extends GraphQlMutationBase {
    public ReorderQuestionsMutation() {
        super(GSTModelShape.class, "ReorderQuestions");
    }
}
