/*
 * Restarts the drawable animation of a clicked ImageView through
 * InstallPromoCard.restartAnimations; clicks on other view types are ignored.
 */
package app.components;

import android.view.View;
import android.widget.ImageView;

public final class AnimationRestartClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (view instanceof ImageView) {
            InstallPromoCard.restartAnimations((ImageView) view);
        }
    }
}
