/*
 * Delivers a throttled scroll report for ScrollPaginationListener. On its delayed message it
 * clears the pending flag, then reports the positions the listener last stored.
 */
package app.components;

import android.os.Handler;
import android.os.Message;

public final class ScrollDelayHandler extends Handler {
  public final ScrollPaginationListener listener;
  public ScrollDelayHandler(ScrollPaginationListener scrollPaginationListener) {
    super();
    this.listener = scrollPaginationListener;
  }
  @Override
  public final void handleMessage(Message message) {
    // The flag is cleared before reporting, so the next throttled onScroll can queue a new
    // message.
    this.listener.scrollPending = false;
    this.listener.onScrollIdle(
      this.listener.firstVisibleItem,
      this.listener.visibleItemCount,
      this.listener.totalItemCount
    );
  }
}
