package app.components;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decoration of the app details' screenshot strip.
 */
public final class ScreenshotsDecoration extends RecyclerView.ItemDecoration {
}
