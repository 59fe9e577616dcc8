/*
 * When run, calls SwipeLayout.updateBackgroundAlpha for the one SwipeLayout given at construction,
 * so the update can be posted and run later.
 */
package app.components;

public final class SutroDismissibleLayoutRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.fbui.draggable.widget.SutroDismissibleFrameLayout$1";
  public final SwipeLayout layout;

  public SutroDismissibleLayoutRunnable(final SwipeLayout layout) {
    this.layout = layout;
  }

  @Override public final void run() {
    SwipeLayout.updateBackgroundAlpha(layout);
  }
}
