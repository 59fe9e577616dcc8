package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Sends a reaction to a place question; its variables go under "input".
 */
public final class ReactionInputBuilder extends NamedInputMutation {
    public ReactionInputBuilder() {
        super(GSTModelShape1S0000000.class, -1859529028, 0L, false, 0, "ReactionInputBuilder", "place_question_answer_submit", "input", 0L);
    }
}
