/*
 * Two callbacks, one for dismiss start and one for dismiss end, each given the
 * DismissibleFrameLayout involved.
 */
package app.components;

public interface DismissListener3 {
  void onDismissEnd(DismissibleFrameLayout dismissibleLayout);
  void onDismissStart(DismissibleFrameLayout dismissibleLayout);
}
