package app.components;

import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * A tap on the live bell's tooltip: counts it as one more showing, from the count it was shown
 * at.
 */
public final class TooltipClickListener implements View.OnClickListener {
    public final LiveBellView liveBell;
    public final int shownCount;

    public TooltipClickListener(LiveBellView liveBell, int shownCount) {
        this.liveBell = liveBell;
        this.shownCount = shownCount;
    }

    @Override
    public final void onClick(View view) {
        ((FbSharedPreferences) ServiceLocator.getService(0, 34166, this.liveBell.contextScope)).edit().putInt(LiveBellView.bellTooltipShownPref, this.shownCount + 1).commit();
    }
}
