/*
 * Copies the display texts of a story action link into plain public fields, from either a
 * GraphQLStoryActionLink or a GSTModelShape1S0000000. Both constructors follow the same path. A
 * non-null link always yields the two top-level texts. The button-dependent fields are read only
 * when the link has a button. Any field the path does not reach stays null.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class ActionLinkData extends CopyBase {
    public String primaryText;
    public String secondaryText;
    public String buttonLabel;
    public String targetUrl;
    public String iconUrl;
    public String iconAltText;
    public String fallbackText;

    public ActionLinkData(GraphQLStoryActionLink actionLink) {
        if (actionLink != null) {
            this.primaryText = ((BaseModelWithTree) actionLink).AKW(882176788, 24);
            this.secondaryText = ((BaseModelWithTree) actionLink).AKW(-1889321934, 23);
            GQLTypeModelWTreeShape1S0000000 button = actionLink.ALm();
            // Without a button, buttonLabel, targetUrl, iconUrl, iconAltText and fallbackText all
            // stay null, even though targetUrl and the icon fields are read from the link itself.
            if (button != null) {
                this.buttonLabel = button.AMN(740);
                this.targetUrl = ((BaseModelWithTree) actionLink).AKW(1892212344, 77);
                this.iconUrl = ((BaseModelWithTree) actionLink).AKW(-650619046, 202);
                this.iconAltText = ((BaseModelWithTree) actionLink).AKW(-1172505881, 201);
                GQLTypeModelWTreeShape1S0000000 colorInfo = button.AML(313);
                if (colorInfo != null) {
                    String secondary = colorInfo.AMN(28);
                    // A non-empty string from the color info wins, and the early return skips the
                    // link-level read below. A null or empty one, or a missing color info, falls
                    // through to that read.
                    if (!StringUtil.isNullOrEmpty(secondary)) {
                        this.fallbackText = secondary;
                        return;
                    }
                }
                this.fallbackText = ((BaseModelWithTree) actionLink).AKW(1508939094, 68);
            }
        }
    }

    /**
     * Mirrors the constructor above for the other model kind: the keys differ, but the null checks
     * and the fallback order are the same.
     */
    public ActionLinkData(GSTModelShape1S0000000 actionLink) {
        if (actionLink != null) {
            this.primaryText = ((TreeJNI) actionLink).getStringValue(882176788);
            this.secondaryText = ((TreeJNI) actionLink).getStringValue(-1889321934);
            GSTModelShape1S0000000 button = actionLink.A9t(681);
            if (button != null) {
                this.buttonLabel = button.AA9(390);
                this.targetUrl = ((TreeJNI) actionLink).getStringValue(1892212344);
                this.iconUrl = actionLink.AA9(362);
                this.iconAltText = actionLink.AA9(361);
                GSTModelShape1S0000000 colorInfo = button.A9t(684);
                if (colorInfo != null) {
                    String secondary = colorInfo.getStringValue(515480109);
                    if (!StringUtil.isNullOrEmpty(secondary)) {
                        this.fallbackText = secondary;
                        return;
                    }
                }
                this.fallbackText = ((TreeJNI) actionLink).getStringValue(1508939094);
            }
        }
    }
}
