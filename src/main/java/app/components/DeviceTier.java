/*
 * Device performance tiers, each with a numeric level from 1 (low) to 3 (high).
 */
package app.components;

public enum DeviceTier {
    LOW_END(1),
    MID_END(2),
    HIGH_END(3);

    public final int mLevel;

    private DeviceTier(final int mLevel) {
        this.mLevel = mLevel;
    }
}
