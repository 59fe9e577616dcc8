package app.components;

import com.google.common.collect.ImmutableList;

import android.widget.TextView;

import android.view.ViewGroup;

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
    /** The view with this id under root, or null. */
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    public static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Missing view " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Collects the text views under root (root included) whose text is the given text.
     */
    public static void collectViews(View root, ImmutableList.Builder builder, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            builder.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), builder, text);
            }
        }
    }
}
