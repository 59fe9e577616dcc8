package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Sends the answer to a place question; its variables go under "input".
 */
public final class SubmitAnswerMutation extends NamedInputMutation {
    public SubmitAnswerMutation() {
        super(GSTModelShape1S0000000.class, -1859529028, 0L, false, 0, "SubmitAnswerMutation", "place_question_answer_submit", "input", 0L);
    }
}
