/*
 * Mutable pair of a string name and a string value, with no checks.
 */
package app.components;

public final class NameValuePair {
    public String name;
    public String value;
}
