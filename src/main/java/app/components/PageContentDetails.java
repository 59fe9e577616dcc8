/*
 * Copies a context page's content title, items and style from an action link's button, from either
 * model kind, and ties itself to a parent form definition. The handler is stored even for a null
 * link. The parent is stored and told of the new child only for a non-null link, before any button
 * check.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class PageContentDetails extends CopyBase {
    public String contentTitle;
    public ImmutableList contentItems;
    public GraphQLLeadGenContextPageContentStyle contentStyle;
    public LeadGenFormDefinition parentInfo;
    public ActionHandler context;

    public PageContentDetails(GraphQLStoryActionLink actionLink, ActionHandler handler, LeadGenFormDefinition parent) {
        this.context = handler;
        if (actionLink == null) {
            return;
        }
        this.parentInfo = parent;
        // parent must be non-null whenever actionLink is, since it is called without a check. The
        // call happens even when the button or content turns out to be missing.
        parent.registerChild();
        GQLTypeModelWTreeShape1S0000000 button = actionLink.ALm();
        if (button != null) {
            GQLTypeModelWTreeShape1S0000000 content = button.AML(103);
            // A missing content node leaves title, items and style null, and unlike
            // PageContentInfo there is no flag to tell this case apart.
            if (content == null) {
                return;
            }
            this.contentTitle = content.AMN(197);
            this.contentItems = content.AMM(52);
            this.contentStyle = content.ALE();
        }
    }

    public PageContentDetails(GSTModelShape1S0000000 actionLink, ActionHandler handler, LeadGenFormDefinition parent) {
        this.context = handler;
        if (actionLink == null) {
            return;
        }
        this.parentInfo = parent;
        parent.registerChild();
        GSTModelShape1S0000000 button = actionLink.A9t(681);
        if (button != null) {
            GSTModelShape1S0000000 content = button.A9t(240);
            if (content == null) {
                return;
            }
            this.contentTitle = content.AA9(114);
            this.contentItems = content.AA7(68);
            this.contentStyle = (GraphQLLeadGenContextPageContentStyle) ((TreeJNI) content).getEnum(-658792485, GraphQLLeadGenContextPageContentStyle.A02);
        }
    }
}
