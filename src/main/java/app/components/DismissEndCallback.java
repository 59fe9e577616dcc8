package app.components;

import android.view.View;

public final class DismissEndCallback extends AnimationFinishedCallback {
  public final ViewFadeController host;

  public DismissEndCallback(final ViewFadeController host) {
    this.host = host;
  }

  @Override public final void onAnimationFinished() {
    // Detaches this callback first. The root view is hidden only with a fragment holder.
    host.animator.setListener(null);
    if (host.fragmentHolder != null) {
      host.fragmentHolder.fragment.rootView.setVisibility(View.GONE);
    }
  }
}
