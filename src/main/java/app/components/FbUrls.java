package app.components;

/**
 * The web addresses the app builds links from. The site's address is a setting (the
 * "web.url" system property), pointing at this machine unless it is set.
 */
public final class FbUrls {
    public static final String urlPrefix = System.getProperty("web.url", "http://localhost/");
    /** The boost page of the web site, with the promotion URL as its one parameter. */
    public static final String boostPostUrlFormat = urlPrefix + "boost?url=%s";

    private FbUrls() {
    }
}
