/*
 * Defines the MarkQuestionUseful mutation; its variable name "input" matches what
 * MarkUsefulClickListener sets before sending.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class MarkQuestionUsefulMutation extends NamedInputMutation { 
    public MarkQuestionUsefulMutation() {
        super(GSTModelShape.class, -1440496596, 2854470700L, false, 96, "MarkQuestionUseful", "AddUsefulProfile", "input", 2854470700L);
    }
}
