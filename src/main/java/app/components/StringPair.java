/*
 * Mutable pair of strings, both starting empty rather than null.
 */
package app.components;

public final class StringPair {
    public String first;
    public String second;

    public StringPair() {
        this.first = "";
        this.second = "";
    }
}
