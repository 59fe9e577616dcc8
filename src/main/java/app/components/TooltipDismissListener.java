package app.components;

import android.widget.PopupWindow;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The live bell's tooltip going away: counts it as one more showing, from the count it was shown
 * at, so a tap followed by the dismissal counts once.
 */
public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final LiveBellView liveBell;
    public final int shownCount;

    public TooltipDismissListener(LiveBellView liveBell, int shownCount) {
        this.liveBell = liveBell;
        this.shownCount = shownCount;
    }

    @Override
    public final void onDismiss() {
        ((FbSharedPreferences) ServiceLocator.getService(0, 34166, this.liveBell.contextScope)).edit().putInt(LiveBellView.bellTooltipShownPref, this.shownCount + 1).commit();
    }
}
