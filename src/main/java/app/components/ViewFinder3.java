package app.components;

import android.app.Activity;
import android.view.View;

import com.google.common.base.Optional;

/**
 * Finds views by id under a root view or an activity's window. requireView throws when the id is
 * missing; the other forms give null (or an absent Optional).
 */
public final class ViewFinder3 {
    private ViewFinder3() {
    }

    public static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }

    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }

    public static <T extends View> T findView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    public static <T extends View> T findViewById(View root, int id) {
        return (T) root.findViewById(id);
    }

    public static <T extends View> T requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " not found");
        }
        return (T) view;
    }

    public static Optional findOptional(View root, int id) {
        return Optional.fromNullable(root.findViewById(id));
    }
}
