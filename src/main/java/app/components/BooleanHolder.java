/*
 * Mutable boolean payload; BoostRowSpecBaseB subscribers use this class as their event type.
 */
package app.components;

public final class BooleanHolder extends HolderBase {

    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
