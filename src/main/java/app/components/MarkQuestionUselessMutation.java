/*
 * Defines the MarkQuestionUseless mutation; its variable name "input" matches what
 * MarkUselessClickListener sets before sending.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class MarkQuestionUselessMutation extends NamedInputMutation {
    public MarkQuestionUselessMutation() {
        super(GSTModelShape.class, 371782324, 371782324L, false, 96, "MarkQuestionUseless", "AddUselessProfile", "input", 371782324L);
    }
}
