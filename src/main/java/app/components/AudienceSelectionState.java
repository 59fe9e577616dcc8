/*
 * Pairs a BoostController with two mutable int indices, and the constructor sets both indices to
 * -1.
 */
package app.components;

public final class AudienceSelectionState {

    public final BoostController controller;
    public int lastIndex;
    public int selectedIndex;

    public AudienceSelectionState(BoostController controller) {
        this.controller = controller;
        this.selectedIndex = -1;
        this.lastIndex = -1;
    }
}
