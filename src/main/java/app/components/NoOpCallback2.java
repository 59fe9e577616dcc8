package app.components;

/** Callback that ignores the result of the story cache mapping task. */
public final class NoOpCallback2 implements ResultCallback3 {

  /**
   * Both outcomes are dropped, so mapping results never reach the save callback.
   */
  @Override
  public void onSuccess(final Object result) {
    // nop
  }

  @Override
  public void onFailure(final Throwable result) {
    // nop
  }
}
