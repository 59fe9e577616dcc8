/*
 * Flat copy of the display fields taken from an action link and the props: labels, texts, the page
 * name and avatar, and the action image URI. With a null action link only props is set and
 * everything else stays null; with a link but no page, pageName and pageUri stay null.
 */
package app.components;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;

public final class SearchUnitLinkInfo {
    public String actionLabel;
    public Uri actionUri;
    public String description;
    public String footerText;
    public String pageName;
    public Uri pageUri;
    public SearchUnitProps props;
    public String subtitle;
    public String title;

    public SearchUnitLinkInfo(GraphQLStoryActionLink actionLink, SearchUnitProps searchUnitProps) {
        this.props = searchUnitProps;
        if (actionLink != null) {
            // The action image comes from props rather than from the link, so props must be
            // non-null whenever a link is given.
            this.actionUri = searchUnitProps.getDefaultUri();
            this.title = actionLink.AKW(-591334935, 204);
            this.subtitle = actionLink.AKW(-368259477, 205);
            this.actionLabel = actionLink.AKW(-292140720, 208);
            this.description = actionLink.AKW(1971590313, 206);
            this.footerText = actionLink.AKW(1194530730, 207);
            GraphQLPage page = actionLink.getPage();
            if (page != null) {
                // The page id and URL are read, but their results are not kept.
                page.getId();
                this.pageName = page.getName();
                page.getUrl();
                this.pageUri = ImageUriHelper.toUri(page.getProfilePicture());
            }
        }
    }
}
