package app.components;

import com.google.common.util.concurrent.SettableFuture;

/**
 * A helper class to keep track of the state of a pending transition.
 */
public final class StateFuture {
  /**
   * The new state that is about to happen.
   */
  public Integer state;

  /**
   * A future that will be used to keep tracker of the latest future pending transition.
   */
  public SettableFuture<Void> future;

  /**
   * Each instance creates its own unset future, so completing one never completes another.
   */
  public StateFuture(final Integer state) {
    this.state = state;
    future = SettableFuture.create();
  }
}
