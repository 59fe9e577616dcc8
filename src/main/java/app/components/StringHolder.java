/*
 * Immutable HolderBase wrapper holding one String that is fixed at construction.
 */
package app.components;

public final class StringHolder extends HolderBase {

    public final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}
