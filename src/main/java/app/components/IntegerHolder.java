/*
 * Mutable holder for a nullable Integer that callers can replace in place.
 */
package app.components;

public final class IntegerHolder {

    public Integer value;

    public IntegerHolder(Integer value) {
        this.value = value;
    }
}
