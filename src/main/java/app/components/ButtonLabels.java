package app.components;

/**
 * The texts of a lead form's submit and next buttons.
 */
public final class ButtonLabels {
    public final String submitLabel;
    public final String nextLabel;

    public ButtonLabels(String submitLabel, String nextLabel) {
        this.submitLabel = submitLabel;
        this.nextLabel = nextLabel;
    }
}
