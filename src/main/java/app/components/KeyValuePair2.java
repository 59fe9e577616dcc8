/*
 * Mutable pair of a string key and a string value, with no checks.
 */
package app.components;

public final class KeyValuePair2 {
    public String key;
    public String value;
}
