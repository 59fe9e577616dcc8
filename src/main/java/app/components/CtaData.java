package app.components;

/**
 * A game's call to action, as CtaUpdater sends it: what it does, for which game, its text and
 * image, and how it is shown.
 */
public final class CtaData {
    public String action;
    public String gameId;
    public String cta;
    public String strategy;
    public String image;
    public String text;
    public String extra;
    public String template;
}
