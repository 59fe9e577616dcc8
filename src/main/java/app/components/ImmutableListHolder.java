/*
 * Holds one ImmutableList field, which stays null until a caller assigns it.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder {
    public ImmutableList items;
}
