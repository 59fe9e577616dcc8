package app.components;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * The create-form mutation of the get-quote builder; its one variable is the form input.
 */
public final class MutationInput extends GraphQlMutationBase {
    public MutationInput() {
        super("GetQuoteCreateFormMutation");
    }

    public final MutationInput putInput(final String variable, final GraphQlCallInput input) {
        setParam(variable, input);
        return this;
    }
}
