/*
 * Flattens a story action link's lead-gen status into display fields and a state code. The display
 * fields are title, subtitle, url, button label and color, icon, disclaimer and context-card text.
 * Two input shapes are read, a GraphQLStoryActionLink and a GSTModelShape tree, each through
 * numeric field keys. The one-argument constructors fill the defaults. The two-argument ones run
 * those first, then overwrite the button fields from each data-link entry whose key equals the
 * given string, and the url when the entry supplies one.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.UnmodifiableIterator;

/**
 * Button and link details read from a story action link.
 */
public final class LeadGenLinkInfo extends CopyBase {
    public String buttonColor;
    public String buttonLabel;
    public String contextCardText;
    public String disclaimerText;
    public String iconUrl;
    /**
     * Always one of Constants2.ERROR, LINK_NONE, DISCLAIMER or CONTEXT_CARD after construction.
     */
    public Integer state;
    public String subtitle;
    public String title;
    public String url;

    /**
     * Builds from the action link's lead-gen status model. A null link or a missing status model
     * leaves every field null and sets state to ERROR. Otherwise state is CONTEXT_CARD if
     * context-card text is non-empty, else DISCLAIMER if disclaimer text is non-empty, else LINK_NONE.
     */
    public LeadGenLinkInfo(GraphQLStoryActionLink graphQLStoryActionLink) {
        GQLTypeModelWTreeShape1S0000000 graphQLLeadGenDeepLinkUserStatus;
        if (graphQLStoryActionLink == null) {
            this.state = Constants2.ERROR;
            return;
        }
        GQLTypeModelWTreeShape1S0000000 linkModel = graphQLStoryActionLink.ALm();
        if (linkModel == null) {
            graphQLLeadGenDeepLinkUserStatus = null;
        } else {
            graphQLLeadGenDeepLinkUserStatus = linkModel.AML(623);
        }
        if (graphQLLeadGenDeepLinkUserStatus == null) {
            this.state = Constants2.ERROR;
            return;
        }
        // Title and subtitle come from the link itself. Every other field comes from the status
        // model.
        this.title = ((BaseModelWithTree) graphQLStoryActionLink).AKW(-222044085, 20);
        this.subtitle = ((BaseModelWithTree) graphQLStoryActionLink).AKW(1752144544, 21);
        this.url = graphQLStoryActionLink.getUrl();
        this.buttonLabel = graphQLLeadGenDeepLinkUserStatus.AMN(1020);
        this.buttonColor = graphQLLeadGenDeepLinkUserStatus.AMN(100);
        this.iconUrl = graphQLLeadGenDeepLinkUserStatus.AMN(122);
        this.disclaimerText = graphQLLeadGenDeepLinkUserStatus.AMN(560);
        this.contextCardText = graphQLLeadGenDeepLinkUserStatus.AMN(705);
        // LINK_NONE is the default, and the two checks below may raise it. Their order sets the
        // priority.
        this.state = Constants2.LINK_NONE;
        String str = this.disclaimerText;
        if (str != null && !str.isEmpty()) {
            this.state = Constants2.DISCLAIMER;
        }
        // Example: disclaimer text "Terms" with empty context-card text gives DISCLAIMER, and both
        // texts non-empty gives CONTEXT_CARD.
        String str2 = this.contextCardText;
        if (str2 != null && !str2.isEmpty()) {
            this.state = Constants2.CONTEXT_CARD;
        }
    }

    /**
     * Runs the base constructor, then scans the data-link entries. Every entry whose key equals
     * str overwrites the button fields, so with duplicate keys the last match wins. A null str
     * matches nothing, and state is never recomputed. Matching entries still apply when the base
     * constructor set ERROR because the deep-link status was missing.
     */
    public LeadGenLinkInfo(GraphQLStoryActionLink graphQLStoryActionLink, String str) {
        this(graphQLStoryActionLink);
        GQLTypeModelWTreeShape1S0000000 graphQLLeadgenDataLinkStatus;
        UnmodifiableIterator it;
        if (graphQLStoryActionLink != null) {
            GQLTypeModelWTreeShape1S0000000 linkModel = graphQLStoryActionLink.ALm();
            if (linkModel == null) {
                graphQLLeadgenDataLinkStatus = null;
            } else {
                graphQLLeadgenDataLinkStatus = linkModel.AML(468);
            }
            if (graphQLLeadgenDataLinkStatus != null) {
                ImmutableCollection entries = graphQLLeadgenDataLinkStatus.AMM(326);
                if (entries != null) {
                    it = entries.iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 next = (GQLTypeModelWTreeShape1S0000000) it.next();
                        String entryKey = next.AMN(863);
                        if (entryKey != null && entryKey.equals(str)) {
                            GQLTypeModelWTreeShape1S0000000 details = next.AML(558);
                            if (details != null) {
                                // Null values from the details also replace the earlier label,
                                // color and icon. Only url keeps its previous value when the
                                // entry's url is null.
                                this.buttonLabel = details.AMN(1014);
                                this.buttonColor = details.AMN(100);
                                this.iconUrl = details.AMN(121);
                                String linkUrl = details.AMN(1138);
                                if (linkUrl != null) {
                                    this.url = linkUrl;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors the first constructor for the GST tree shape. A null model, child or details tree
     * leaves every field null and sets ERROR. Otherwise state starts at LINK_NONE and is raised by
     * non-empty disclaimer text, then by non-empty context-card text.
     */
    public LeadGenLinkInfo(GSTModelShape model) {
        if (model != null) {
            TreeModel treeModel = model.getChild(681);
            if (treeModel != null) {
                GSTModelShape details = (GSTModelShape) treeModel.getTree(415102052, GSTModelShape.class,
                        1840139850);
                if (details != null) {
                    // Title, subtitle and url come from the outer model, and the remaining fields
                    // from details.
                    this.title = ((TreeModel) model).getStringValue(-222044085);
                    this.subtitle = ((TreeModel) model).getStringValue(1752144544);
                    this.url = model.getString(202);
                    this.buttonLabel = details.getString(536);
                    this.buttonColor = details.getString(55);
                    this.iconUrl = details.getString(65);
                    this.disclaimerText = ((TreeModel) details).getStringValue(628072870);
                    String str2 = ((TreeModel) details).getStringValue(-1824169941);
                    this.contextCardText = str2;
                    this.state = Constants2.LINK_NONE;
                    String str = this.disclaimerText;
                    if (str != null && !str.isEmpty()) {
                        this.state = Constants2.DISCLAIMER;
                    }
                    if (str2 != null && !str2.isEmpty()) {
                        this.state = Constants2.CONTEXT_CARD;
                    }
                    // Returning here skips the ERROR assignment that every failed lookup falls
                    // through to.
                    return;
                }
            }
        }
        this.state = Constants2.ERROR;
    }

    /**
     * GST counterpart of the keyed override. The last entry whose key equals str wins, a null str
     * matches nothing, and url changes only when the entry provides one.
     */
    public LeadGenLinkInfo(GSTModelShape model, String str) {
        this(model);
        UnmodifiableIterator it;
        if (model != null) {
            GSTModelShape linkModel = model.getChild(681);
            if (linkModel != null) {
                TreeModel treeModel = linkModel.getChild(1171);
                if (treeModel != null) {
                    Class<GSTModelShape> modelClass = GSTModelShape.class;
                    ImmutableCollection entries = treeModel.getTreeList(-1434478500, modelClass, -1640736613);
                    if (entries != null) {
                        it = entries.iterator();
                        while (it.hasNext()) {
                            GSTModelShape next = (GSTModelShape) it.next();
                            String entryKey = next.getString(450);
                            if (entryKey != null && entryKey.equals(str)) {
                                GSTModelShape details = (GSTModelShape) ((TreeModel) next)
                                        .getTree(-43562083, modelClass, -935612234);
                                if (details != null) {
                                    this.buttonLabel = details.getString(536);
                                    this.buttonColor = details.getString(55);
                                    this.iconUrl = details.getString(65);
                                    String linkUrl = ((TreeModel) details).getStringValue(-2118185013);
                                    if (linkUrl != null) {
                                        this.url = linkUrl;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
