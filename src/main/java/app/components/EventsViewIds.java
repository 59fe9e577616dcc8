/*
 * Declares the integer ids that a list screen needs for its views, layouts, texts and retry
 * button.
 */
package app.components;

public interface EventsViewIds {
    int getEmptyViewId();

    int getEmptyTextResId();

    int getErrorTextResId();

    int getListViewId();

    int getListItemLayoutId();

    int getLoadingLayoutId();

    int getRetryButtonId();

    int getContentViewId();
}
