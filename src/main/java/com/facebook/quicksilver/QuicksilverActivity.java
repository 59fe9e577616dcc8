package com.facebook.quicksilver;

import com.facebook.base.activity.FbFragmentActivity;

import app.components.ActivityTransitionHelper;
import app.components.ServiceLocator;

/**
 * Screen that hosts an instant game. The game's fragment hands it the play flow's result, which
 * goes back to whoever started the game.
 */
public class QuicksilverActivity extends FbFragmentActivity {

    /**
     * Applies the transition the app uses when an activity leaves, for this activity's intent.
     */
    public void prepareForTransition() {
        ActivityTransitionHelper.applyTransition(this, getIntent(), (ActivityTransitionHelper) ServiceLocator.getService(14, 9789, this.injector), false);
    }

    /**
     * Sets the activity result to the play flow's result, an ordinal such as Constants2.CANCELLED
     * (0, the same as RESULT_CANCELED).
     */
    public void applyResult(final Integer result) {
        setResult(result);
    }
}
