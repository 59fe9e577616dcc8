/*
 * Reads the same content title, items and style as PageContentDetails, but with no parent. A
 * hasContent flag tells callers whether content was found, from either model kind.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class PageContentInfo extends CopyBase {
    public boolean hasContent;
    public String contentTitle;
    public ImmutableList contentItems;
    public GraphQLLeadGenContextPageContentStyle contentStyle;
    public ActionHandler context;

    public PageContentInfo(GraphQLStoryActionLink actionLink, ActionHandler handler) {
        this.context = handler;
        if (actionLink == null) {
            // On a null link hasContent keeps its default false, the same value the assignment at
            // the end gives.
            return;
        }
        GQLTypeModelWTreeShape1S0000000 button = actionLink.ALm();
        if (button != null) {
            GQLTypeModelWTreeShape1S0000000 content = button.AML(103);
            if (content != null) {
                this.hasContent = true;
                this.contentTitle = content.AMN(197);
                this.contentItems = content.AMM(52);
                this.contentStyle = content.ALE();
                // Returning here keeps the assignment below from clearing hasContent.
                return;
            }
        }
        // Reached when the button or its content is missing; title, items and style then stay
        // null.
        this.hasContent = false;
    }

    public PageContentInfo(GSTModelShape1S0000000 actionLink, ActionHandler handler) {
        this.context = handler;
        if (actionLink == null) {
            return;
        }
        GSTModelShape1S0000000 button = actionLink.A9t(681);
        if (button != null) {
            GSTModelShape1S0000000 content = button.A9t(240);
            if (content != null) {
                this.hasContent = true;
                this.contentTitle = content.AA9(114);
                this.contentItems = content.AA7(68);
                this.contentStyle = (GraphQLLeadGenContextPageContentStyle) ((TreeJNI) content).getEnum(-658792485, GraphQLLeadGenContextPageContentStyle.A02);
                return;
            }
        }
        this.hasContent = false;
    }
}
