/*
 * Empty marker type; row selection handlers compare instances by identity to tell lists apart.
 */
package app.components;

public final class MemberListSelectionKey {
}
