/*
 * Mutable field holder passed to the LightWeightReactionCache constructor, as
 * ReactionCacheDefaults does; reactions start as an empty list and lastUpdatedMs starts at zero.
 */
package app.components;

import com.google.common.collect.ImmutableList;

/** Builder for LightWeightReactionCache. */
public final class LightWeightReactionCacheBuilder {
  public ImmutableList reactions;
  public long lastUpdatedMs;

  public LightWeightReactionCacheBuilder() {
    reactions = ImmutableList.of();
  }
}
