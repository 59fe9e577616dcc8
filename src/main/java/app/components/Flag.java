/*
 * Mutable boolean holder that starts out disabled.
 */
package app.components;

public final class Flag {
    public boolean enabled = false;
}
