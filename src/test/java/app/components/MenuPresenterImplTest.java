/*
 * Builds a MenuBuilder with plain, hidden and submenu-bearing items, attaches a MenuPresenterImpl
 * with a MenuAdapter, and checks what the adapter lists and what clicks do. Hidden items and the
 * expanded item are left out of the list, and a click runs the item's action. A submenu with
 * visible items opens in a dialog whose list runs the chosen item and then closes. findList walks
 * a view tree depth-first for the first ListView.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A menu listed by its presenter, as a screen would show it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuPresenterImplTest {
    @Test
    public void theListSkipsHiddenAndExpandedItemsAndASubmenuOpensInADialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ran = new ArrayList<>();
        MenuBuilder menu = new MenuBuilder(activity);
        menu.add("Share").action = () -> ran.add("share");
        menu.add("Hidden").visible = false;
        MenuItemImpl more = menu.add("More");
        MenuItemImpl report = menu.add("Report");
        SubMenuBuilder sub = new SubMenuBuilder(activity, more);
        sub.add("Mute").action = () -> ran.add("mute");
        MenuPresenterImpl presenter = new MenuPresenterImpl(activity, R.layout.menu_list_item);
        // The adapter is created only after the presenter is attached, and assigned by hand.
        menu.addMenuPresenter(presenter, activity);
        presenter.menuAdapter = new MenuAdapter(presenter);
        // Share, More and Report are listed; Hidden is skipped, so the count is 3 of 4.
        assertEquals(3, presenter.menuAdapter.getCount());
        assertEquals("Share", ((MenuItemView) presenter.menuAdapter.getView(0, null, new FrameLayout(activity))).getText().toString());

        // Marking More as expanded drops it from the list, so Report moves to position 1.
        menu.expandedItem = more;
        presenter.updateMenuView(false);
        assertEquals(2, presenter.menuAdapter.getCount());
        assertEquals(report, presenter.menuAdapter.getItem(1));
        // Position 0 is Share, and clicking it runs its action.
        presenter.onItemClick(null, null, 0, 0);
        assertEquals(List.of("share"), ran);

        menu.expandedItem = null;
        presenter.updateMenuView(false);
        // With expansion cleared, position 1 is More again, and clicking it opens its submenu in a
        // dialog.
        presenter.onItemClick(null, null, 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = findList(dialog.getWindow().getDecorView());
        assertEquals("Mute", ((MenuItemImpl) list.getAdapter().getItem(0)).title);
        // Picking Mute runs its action, and idling lets the dialog close.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("share", "mute"), ran);
        assertFalse(dialog.isShowing());
        // A submenu with nothing visible opens nothing.
        assertFalse(presenter.onSubMenuSelected(new SubMenuBuilder(activity, report)));
    }

    /**
     * Depth-first search through the view tree; returns the first ListView met, or null when there
     * is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
