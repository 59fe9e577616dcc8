/*
 * Mutable pair of strings with no constructor, so both fields start null.
 */
package app.components;

public final class KeyValuePair {
    public String key;
    public String value;
}
