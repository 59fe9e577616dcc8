/*
 * Wraps one AudienceController reference, which is fixed at construction.
 */
package app.components;

public final class AudienceSelectionHolder {

    public final AudienceController controller;

    public AudienceSelectionHolder(AudienceController controller) {
        this.controller = controller;
    }
}
