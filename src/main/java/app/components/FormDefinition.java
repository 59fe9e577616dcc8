package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.google.common.collect.ImmutableList;

/**
 * The questions of a form page and the text above them.
 */
public final class FormDefinition {
    public String headerText;
    public ImmutableList questions = ImmutableList.of();

    public boolean hasInputType(GraphQLLeadGenInfoFieldInputType inputType) {
        for (Object question : this.questions) {
            if (((FormInputField) question).inputType == inputType) {
                return true;
            }
        }
        return false;
    }
}
