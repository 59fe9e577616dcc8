/*
 * When the animation finishes, refreshes the host's visibility through
 * ViewFadeController.updateVisibility, then detaches itself from the host's animator.
 */
package app.components;

public final class ResetLayerCallback extends AnimationFinishedCallback {
  public final ViewFadeController host;

  public ResetLayerCallback(final ViewFadeController host) {
    this.host = host;
  }

  @Override public final void onAnimationFinished() {
    ViewFadeController.updateVisibility(host);
    host.animator.setListener(null);
  }
}
