/*
 * Reports scroll positions to subclasses through onScrollIdle. Before the first scroll-state
 * change, each onScroll reports at once. After that, calls closer together than the delay queue at
 * most one message through ScrollDelayHandler, which reports the latest stored positions. During a
 * fling, onScroll reports nothing, and the final position is reported when scrolling turns idle.
 */
package app.components;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.AbsListView;

// Reports scroll positions, throttling the reports by a delay while the list is being scrolled.
public abstract class ScrollPaginationListener implements AbsListView.OnScrollListener {
  /**
   * Uptime of the previous onScroll, updated at the end of every call.
   */
  private long lastScrollTime;
  public int firstVisibleItem;
  /**
   * False until the first scroll-state change; until then every onScroll reports immediately.
   */
  private boolean hasScrolled;
  private int scrollState;
  public int visibleItemCount;
  public int totalItemCount;
  private final Handler scrollHandler;
  public final int scrollDelayMs;
  public boolean scrollPending;

  @Override
  public final void onScroll(
    AbsListView absListView,
    int firstVisibleItem,
    int visibleItemCount,
    int totalItemCount
  ) {
    this.firstVisibleItem = firstVisibleItem;
    this.visibleItemCount = visibleItemCount;
    this.totalItemCount = totalItemCount;
    if (this.hasScrolled) {
      // A fling skips reporting here; the later change to idle reports the final position.
      if (this.scrollDelayMs > 0 && this.scrollState != SCROLL_STATE_FLING) {
        // Example with the 200 ms delay: calls at 0 and 50 ms queue one message for 250 ms, which
        // reports the newest positions stored by then. A call 300 ms after the previous one
        // reports directly.
        if (SystemClock.uptimeMillis() - this.lastScrollTime <= this.scrollDelayMs) {
          if (!this.scrollPending) {
            this.scrollPending = true;
            this.scrollHandler.sendMessageDelayed(Message.obtain(), this.scrollDelayMs);
          }
        } else {
          onScrollIdle(firstVisibleItem, visibleItemCount, totalItemCount);
        }
      }
    } else {
      onScrollIdle(firstVisibleItem, visibleItemCount, totalItemCount);
    }

    this.lastScrollTime = SystemClock.uptimeMillis();
  }

  @Override
  public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    if (!this.hasScrolled) {
      this.hasScrolled = true;
    }
    this.scrollState = scrollState;
    if (scrollState == SCROLL_STATE_IDLE) {
      onScrollIdle(this.firstVisibleItem, this.visibleItemCount, this.totalItemCount);
    }
  }

  public abstract void onScrollIdle(int i, int i2, int i3);

  public ScrollPaginationListener() {
    // The public constructor fixes the delay at 200 ms, so the delay is always above zero.
    this(200);
  }

  private ScrollPaginationListener(int scrollDelay) {
    // Positions stay -1 until the first onScroll; an idle change before that reports -1 for all
    // three.
    this.firstVisibleItem = -1;
    this.visibleItemCount = -1;
    this.totalItemCount = -1;
    this.scrollPending = false;
    this.hasScrolled = false;
    // A Handler built without a Looper binds to the constructing thread's looper, so the listener
    // must be created on a looper thread.
    this.scrollHandler = new ScrollDelayHandler(this);
    this.scrollDelayMs = scrollDelay;
  }
}
