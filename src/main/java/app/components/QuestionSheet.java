package app.components;

import android.view.View;

/**
 * The sheet that hosts a question stack: it shows loading, hides it, or shows an error with a
 * retry action.
 */
public interface QuestionSheet {
    void showLoading();

    void hideLoading();

    void showError(String message, View.OnClickListener retryListener);
}
