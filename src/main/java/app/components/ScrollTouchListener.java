package app.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the keyboard when a question page's scroll view is touched; the touch goes on to the page.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final LeadGenQuestionsView owner;

    public ScrollTouchListener(LeadGenQuestionsView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }
}
