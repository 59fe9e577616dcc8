/*
 * Wraps a DismissibleFrameLayout.runDismiss call for one layout in a Runnable, so the call can be
 * posted and run later.
 */
package app.components;

public final class DismissibleLayoutRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.fbui.draggable.widget.DismissibleFrameLayout$1";
  public final DismissibleFrameLayout layout;

  public DismissibleLayoutRunnable(final DismissibleFrameLayout layout) {
    this.layout = layout;
  }

  @Override public final void run() {
    DismissibleFrameLayout.runDismiss(layout);
  }
}
