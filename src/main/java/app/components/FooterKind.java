package app.components;

/**
 * Where a cast video was started from (the stored player origin), by name.
 */
public final class FooterKind {
    public final String name;

    private FooterKind(String name) {
        this.name = name;
    }

    /**
     * The origin of that name, or fallback when there is none.
     */
    public static FooterKind of(String name, FooterKind fallback) {
        return name == null ? fallback : new FooterKind(name);
    }
}
