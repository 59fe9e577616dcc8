/*
 * Builds a link block model from either of two response tree types, holding the logger, link
 * handler, action handler, listener and link data it is given. Each constructor walks from the
 * story action link down to a nested link node. Only when that node has a non-empty text list and
 * a non-empty url does it fill entities, url and the LinkSpanModel items; otherwise the three stay
 * null, and hasNoContent reports the block as empty. ModelUrlLinkSpan reads logger and linkHandler
 * from this model each time it is clicked.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LeadGenLinkBlockModel extends CopyBase {
    public ActionHandler actionHandler;
    public LeadGenLogger logger;
    public LinkHandler linkHandler;
    public FormLayoutHelperList listener;
    public ImmutableList<LinkSpanModel> items;
    public ImmutableList<TextWithEntitiesModel> entities;
    public ActionLinkData styleConfig;
    public String url;
    /** The consent checkboxes of the privacy page and whether it sums up the answers. */
    public ImmutableList checkboxFields;
    public FormReviewConfig reviewConfig;

    /**
     * This is true only when both the url and the text are missing or empty. For example, url ""
     * with entities null gives true, while a url with null entities gives false.
     */
    public boolean hasNoContent() {
        return (this.url == null || this.url.isEmpty()) && (this.entities == null || this.entities.isEmpty());
    }

    public LeadGenLinkBlockModel(GraphQLStoryActionLink storyActionLink, LeadGenLogger analyticsLogger, LinkHandler linkHandler, ActionHandler actionHandler, FormLayoutHelperList formFieldListener, ActionLinkData linkInfo) {
        this.logger = analyticsLogger;
        this.linkHandler = linkHandler;
        this.actionHandler = actionHandler;
        this.styleConfig = linkInfo;
        this.listener = formFieldListener;
        GQLTypeModelWTreeShape1S0000000 linkData = null;
        // A null action link, or a missing node at either step of the walk, leaves entities, url
        // and items all null.
        GQLTypeModelWTreeShape1S0000000 xApplink = storyActionLink == null ? null : storyActionLink.ALm();
        if (xApplink != null) {
            linkData = xApplink.AML(313);
        }
        if (linkData != null) {
            // Both conditions must hold. A url with an empty text list, or text with a null or ""
            // url, fills nothing.
            boolean hasLinkData = !linkData.AMM(80).isEmpty() && linkData.AMN(270) != null && !linkData.AMN(270).isEmpty();
            if (hasLinkData) {
                this.entities = TextWithEntitiesModel.fromTextList(linkData.AMM(80));
                this.url = linkData.AMN(270);
                ImmutableList.Builder<LinkSpanModel> linkSpanBuilder = new ImmutableList.Builder<>();
                // Each child tree becomes one LinkSpanModel in response order, and an empty child
                // list still gives a non-null, empty items list.
                Iterator it = ((ImmutableCollection) linkData.AMM(40)).iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 item = (GQLTypeModelWTreeShape1S0000000) it.next();
                    linkSpanBuilder.add(new LinkSpanModel(item));
                }
                this.items = linkSpanBuilder.build();
            }
        }
    }

    public LeadGenLinkBlockModel(GSTModelShape1S0000000 storyActionLinkModel, LeadGenLogger analyticsLogger, LinkHandler linkHandler, ActionHandler actionHandler, FormLayoutHelperList formFieldListener, ActionLinkData linkInfo) {
        this.logger = analyticsLogger;
        this.linkHandler = linkHandler;
        this.actionHandler = actionHandler;
        this.listener = formFieldListener;
        this.styleConfig = linkInfo;
        GSTModelShape1S0000000 linkData = null;
        // This is the same walk and the same non-empty test as the other constructor, applied to
        // the other tree type's accessors.
        GSTModelShape1S0000000 xApplink = storyActionLinkModel == null ? null : storyActionLinkModel.A9t(681);
        if (xApplink != null) {
            linkData = xApplink.A9t(684);
        }
        if (linkData != null) {
            boolean hasLinkData = !linkData.AA7(79).isEmpty() && linkData.AA9(151) != null && !linkData.AA9(151).isEmpty();
            if (hasLinkData) {
                // The text list is converted with fromModelList here, where the other constructor
                // uses fromTextList, because each converter casts its elements to one tree type.
                this.entities = TextWithEntitiesModel.fromModelList(linkData.AA7(79));
                this.url = linkData.AA9(151);
                ImmutableList.Builder<LinkSpanModel> linkSpanBuilder = new ImmutableList.Builder<>();
                Iterator it = ((ImmutableCollection) linkData.AA7(58)).iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 item = (GSTModelShape1S0000000) it.next();
                    linkSpanBuilder.add(new LinkSpanModel(item));
                }
                this.items = linkSpanBuilder.build();
            }
        }
    }
}
