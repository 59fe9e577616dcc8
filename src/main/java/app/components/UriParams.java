package app.components;

/**
 * What a game's url is resolved from: the game's level and its entry url.
 */
public final class UriParams {
    public final String level;
    public final String url;

    public UriParams(String level, String url) {
        this.level = level;
        this.url = url;
    }
}
