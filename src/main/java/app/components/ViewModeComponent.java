package app.components;

/**
 * The welcome screen's header in its litho variant, drawn for a view mode.
 */
public final class ViewModeComponent extends LithoComponent {
    public Integer viewMode;

    public ViewModeComponent() {
        super("ViewModeComponent");
    }
}
