package app.components;

/**
 * A bucket row's footer: shown when its provider gives a label.
 */
public final class FooterState {
    public final FooterMode mode;

    public FooterState(HeaderProvider provider) {
        this.mode = provider.getSubtitle() == null ? FooterMode.NONE : FooterMode.SHOWN;
    }
}
