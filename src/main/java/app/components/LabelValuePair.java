/*
 * Mutable pair of a string value and a string label, with no checks.
 */
package app.components;

public final class LabelValuePair {
    public String value;
    public String label;
}
