package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The form's intro (context) page built from the ad's action link: the handler of its actions, the
 * link's texts, and a count of the pages that register as its children.
 */
public class LeadGenFormDefinition extends CopyBase {
    public GraphQLStoryActionLink actionLink;
    public GSTModelShape1S0000000 actionLinkModel;
    public ActionHandler context;
    public ActionLinkData actionLinkData;
    public int childCount;
    /** The form's questions, in order. */
    public ImmutableList questions;

    public LeadGenFormDefinition(GraphQLStoryActionLink actionLink, ActionHandler handler, ActionLinkData actionLinkData) {
        this.actionLink = actionLink;
        this.context = handler;
        this.actionLinkData = actionLinkData;
    }

    public LeadGenFormDefinition(GSTModelShape1S0000000 actionLink, ActionHandler handler, ActionLinkData actionLinkData) {
        this.actionLinkModel = actionLink;
        this.context = handler;
        this.actionLinkData = actionLinkData;
    }

    /** Called by each page built under this one. */
    public void registerChild() {
        this.childCount++;
    }

    public boolean hasQuestions() {
        return this.questions != null && !this.questions.isEmpty();
    }

    public boolean hasFieldType(GraphQLLeadGenInfoFieldInputType inputType) {
        for (Object question : this.questions) {
            if (((FormInputField) question).inputType == inputType) {
                return true;
            }
        }
        return false;
    }

    /** Multiple choice questions take their answer from a list (SELECT or INLINE_SELECT). */
    public boolean hasMcqQuestion() {
        return hasFieldType(GraphQLLeadGenInfoFieldInputType.SELECT) || hasFieldType(GraphQLLeadGenInfoFieldInputType.INLINE_SELECT);
    }

    public boolean hasNameField() {
        for (Object question : this.questions) {
            String key = ((FormInputField) question).key;
            if (GraphQLLeadGenInfoField.FULL_NAME.toString().equals(key)) {
                return true;
            }
        }
        return false;
    }
}
