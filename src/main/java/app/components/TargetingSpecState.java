/*
 * Starts enabled, with an empty immutable options list rather than null.
 */
package app.components;

import com.google.common.collect.ImmutableList;

public final class TargetingSpecState {

    public boolean enabled = true;
    public ImmutableList options = ImmutableList.of();
}
