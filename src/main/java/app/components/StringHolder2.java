/*
 * Mutable holder for one string, null until assigned.
 */
package app.components;

public final class StringHolder2 {
    public String text;
}
