/*
 * Supplies a shared empty LightWeightReactionCache that is built once, when the interface is
 * initialized, and reused by every reader of EMPTY_CACHE.
 */
package app.components;

import com.facebook.ipc.stories.model.viewer.LightWeightReactionCache;
import com.google.common.collect.ImmutableList;

/** Contains defaults for {@link LightWeightReactionCache} */
public interface ReactionCacheDefaults {
  LightWeightReactionCache EMPTY_CACHE = createEmptyCache();

  static LightWeightReactionCache createEmptyCache() {
    LightWeightReactionCacheBuilder builder = new LightWeightReactionCacheBuilder();
    FieldChecks.check(builder.reactions = ImmutableList.of(), "lightWeightReactions");
    // Long.MIN_VALUE compares below every other long, so the empty cache counts as older than any
    // real update time.
    builder.lastUpdatedMs = Long.MIN_VALUE;
    return new LightWeightReactionCache(builder);
  }
}
