package app.components;

/**
 * An in-app route: a format with %s placeholders and the arguments that fill them.
 */
public final class UriRoute {
    public final String format;
    public final Object[] args;

    public UriRoute(String format, Object[] args) {
        this.format = format;
        this.args = args;
    }
}
