/*
 * Holds the data behind ModelUrlLinkSpanAlt: the logger and link handler it uses on click, plus
 * entities, url and LinkSpanModel items read from one of two response tree types. Both
 * constructors follow the same walk from the story action link to a nested link node. They fill
 * the content only when the text list and the url are both non-empty; otherwise entities, url and
 * items stay null. This class has no emptiness check, so code that reads these fields must test
 * them for null itself.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LeadGenLinkBlockModelAlt extends CopyBase {
    public ActionHandler actionHandler;
    public LeadGenLogger logger;
    public LinkHandler linkHandler;
    public FormLayoutHelperList listener;
    public ImmutableList<LinkSpanModel> items;
    public ImmutableList<TextWithEntitiesModel> entities;
    public ActionLinkData styleConfig;
    public String url;
    /** The consent checkboxes of the privacy page and the questions whose answers it sums up. */
    public ImmutableList checkboxFields;
    public FormDefinition questionPage;

    public LeadGenLinkBlockModelAlt(GraphQLStoryActionLink storyActionLink, LeadGenLogger analyticsLogger, LinkHandler linkHandler, ActionHandler actionHandler, FormLayoutHelperList formFieldListener, ActionLinkData linkInfo) {
        this.logger = analyticsLogger;
        this.linkHandler = linkHandler;
        this.actionHandler = actionHandler;
        this.listener = formFieldListener;
        this.styleConfig = linkInfo;
        GQLTypeModelWTreeShape1S0000000 linkData = null;
        // A null action link, or a missing node at either step, leaves all three content fields
        // null.
        GQLTypeModelWTreeShape1S0000000 xApplink = storyActionLink == null ? null : storyActionLink.ALm();
        if (xApplink != null) {
            linkData = xApplink.AML(313);
        }
        if (linkData != null) {
            // The text list and the url must both be non-empty; if either is missing, the block
            // keeps null content.
            boolean hasLinkData = !linkData.AMM(80).isEmpty() && linkData.AMN(270) != null && !linkData.AMN(270).isEmpty();
            if (hasLinkData) {
                this.entities = TextWithEntitiesModel.fromTextList(linkData.AMM(80));
                this.url = linkData.AMN(270);
                ImmutableList.Builder<LinkSpanModel> linkSpanBuilder = new ImmutableList.Builder<>();
                // One LinkSpanModel is built per child tree in response order, and an empty child
                // list gives an empty items list.
                Iterator it = ((ImmutableCollection) linkData.AMM(40)).iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 item = (GQLTypeModelWTreeShape1S0000000) it.next();
                    linkSpanBuilder.add(new LinkSpanModel(item));
                }
                this.items = linkSpanBuilder.build();
            }
        }
    }

    public LeadGenLinkBlockModelAlt(GSTModelShape1S0000000 storyActionLinkModel, LeadGenLogger analyticsLogger, LinkHandler linkHandler, ActionHandler actionHandler, FormLayoutHelperList formFieldListener, ActionLinkData linkInfo) {
        this.logger = analyticsLogger;
        this.linkHandler = linkHandler;
        this.actionHandler = actionHandler;
        this.listener = formFieldListener;
        this.styleConfig = linkInfo;
        GSTModelShape1S0000000 linkData = null;
        // This walk mirrors the other constructor over the other tree type, with the same outcome
        // on null at any step.
        GSTModelShape1S0000000 xApplink = storyActionLinkModel == null ? null : storyActionLinkModel.A9t(681);
        if (xApplink != null) {
            linkData = xApplink.A9t(684);
        }
        if (linkData != null) {
            // The same rule applies as above: content is filled only when both the text list and
            // the url are non-empty.
            boolean hasLinkData = !linkData.AA7(79).isEmpty() && linkData.AA9(151) != null && !linkData.AA9(151).isEmpty();
            if (hasLinkData) {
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
