package com.facebook.widget.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's linear layout manager of recycler views.
 */
public class BetterLinearLayoutManager extends LinearLayoutManager {
    public BetterLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
