package app.components;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints the views of the process's top-level windows: for each view its class, its id and, for
 * text views, its text, with the view's bounds on screen; children are indented two spaces more
 * than their parent.
 */
public class ViewHierarchyDumper {
    /**
     * The root views of the windows this process has on screen (the activity's decor view, dialogs,
     * popups), in the order they were added, as the platform's window manager keeps them.
     */
    public static List<View> getRootViews(ViewHierarchyDumper dumper) {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            synchronized (global) {
                return new ArrayList<>((List<View>) viewsField.get(global));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the window manager's root views", e);
        }
    }

    /**
     * Prints each view and its descendants; left and top are the screen position of the views'
     * parent.
     */
    public static void dumpViews(String prefix, PrintWriter writer, List<View> views, int left, int top) {
        for (View view : views) {
            dumpView(prefix, writer, view, left, top);
        }
    }

    private static void dumpView(String prefix, PrintWriter writer, View view, int parentLeft, int parentTop) {
        int left = parentLeft + view.getLeft();
        int top = parentTop + view.getTop();
        writer.print(prefix);
        writer.print(view.getClass().getName());
        writer.print(" id=");
        writer.print(idName(view));
        if (view instanceof TextView) {
            writer.print(" text=\"");
            writer.print(((TextView) view).getText());
            writer.print("\"");
        }
        writer.print(" [" + left + "," + top + "][" + (left + view.getWidth()) + "," + (top + view.getHeight()) + "]");
        if (view.getVisibility() != View.VISIBLE) {
            writer.print(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        writer.println();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            dumpViews(prefix + "  ", writer, children, left - group.getScrollX(), top - group.getScrollY());
        }
    }

    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) {
            return "none";
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }
}
