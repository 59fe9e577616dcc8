/*
 * Loads contacts asynchronously, optionally filtered by a search string.
 */
package app.components;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public interface ContactsFetcher {
  public ListenableFuture fetchContacts(Optional searchString);
  /**
   * When false, emptying the query skips the refetch.
   */
  public boolean isSearchEnabled();
}
