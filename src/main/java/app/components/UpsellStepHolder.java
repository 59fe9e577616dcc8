/*
 * Carries an UpsellFetchStep to SaveMetadataCallback, which reaches the coordinator through
 * upsellStep.state.
 */
package app.components;

public final class UpsellStepHolder {
    public final UpsellFetchStep upsellStep;

    public UpsellStepHolder(UpsellFetchStep upsellStep) {
        this.upsellStep = upsellStep;
    }
}
