package app.components;

import android.view.View;

/**
 * Finds the views a screen needs.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The view with the id under root; throws IllegalStateException naming the id when there is
     * none.
     */
    public static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Missing view " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
