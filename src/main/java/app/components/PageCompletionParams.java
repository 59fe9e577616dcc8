package app.components;

/**
 * What the page opener needs to show a page that was just made: its id and where it comes from.
 */
public final class PageCompletionParams {
    public final long pageId;
    public final String pageName;
    public final String profilePhotoUri;
    public final String coverPhotoUri;
    public final String category;
    public final String source;
    public final boolean isNewPage;
    public final boolean showInviteFriends;

    public PageCompletionParams(long pageId, String pageName, String profilePhotoUri, String coverPhotoUri, String category, String source, boolean isNewPage, boolean showInviteFriends) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.profilePhotoUri = profilePhotoUri;
        this.coverPhotoUri = coverPhotoUri;
        this.category = category;
        this.source = source;
        this.isNewPage = isNewPage;
        this.showInviteFriends = showInviteFriends;
    }
}
