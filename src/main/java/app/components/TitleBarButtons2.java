/*
 * Maps title bar button specs onto menu items and routes their clicks back. bindMenu adds one item
 * per spec, at most four, and sets its ID, action view, color, icon, title, tooltip and enabled
 * state. handleMenuItemClick turns a clicked item back into its spec, and attachClickListeners
 * gives each action view a listener keyed by its menu position.
 */
package app.components;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TitleBarButtons2 {

  /**
   * These are fallback item IDs chosen by a spec's position; their count also caps how many specs
   * bindMenu turns into items.
   */
  public static final ImmutableList<Integer> BUTTON_IDS = ImmutableList.of(
      2131369986,
      2131369987,
      2131369988,
      2131369989);

  public static void bindMenu(Menu menu, List<TitleBarButtonSpec> buttonSpecs) {
    int i = 0;
    for (TitleBarButtonSpec buttonSpec : buttonSpecs) {
      int itemId = buttonSpec.buttonId;
      // An ID of -1 means the spec has no ID of its own; specs with IDs -1, 77, -1 get
      // BUTTON_IDS[0], 77 and BUTTON_IDS[2].
      if (itemId == -1) {
        itemId = BUTTON_IDS.get(i);
      }

      MenuItem menuItem = menu.add(0, itemId, 0, "");
      if (buttonSpec.customView != null) {
        menuItem.setActionView(buttonSpec.customView);
      } else if (buttonSpec.actionViewResId != 0) {
        menuItem.setActionView(buttonSpec.actionViewResId);
        View actionView = menuItem.getActionView();
        if (actionView != null) {
          if (actionView instanceof ButtonColorable) {
            ButtonColorable buttonColorable = (ButtonColorable) actionView;
            int colorId = buttonSpec.disabledButtonColor;
            // The disabled color is used only when the button is disabled and that color is set:
            // enabled=false with disabledButtonColor 5 gives 5, but with -1 it falls back to
            // buttonColor.
            if (buttonSpec.enabled || colorId == -1) {
              colorId = buttonSpec.buttonColor;
            }
            buttonColorable.setButtonColor(colorId);
          }

          if (actionView instanceof CustomButtonInitializable) {
            ((CustomButtonInitializable) actionView).setCustomButtonInitParams(buttonSpec.customButtonInitParams);
          }

          actionView.setContentDescription(buttonSpec.contentDescription);
          actionView.setSelected(buttonSpec.selected);
        }
      }

      if (buttonSpec.iconResId != -1) {
        menuItem.setIcon(buttonSpec.iconResId);
      } else if (buttonSpec.icon != null) {
        menuItem.setIcon(buttonSpec.icon);
      }

      if (buttonSpec.title != null) {
        menuItem.setTitle(buttonSpec.title);
      }

      if (buttonSpec.contentDescription != null) {
        MenuItemTooltips.setTooltip(menuItem, buttonSpec.contentDescription);
      }

      menuItem.setShowAsAction(buttonSpec.showAsAction);

      menuItem.setEnabled(buttonSpec.enabled);

      // The loop stops after the fourth item, so a fifth spec and any later ones get no item.
      i++;
      if (i >= BUTTON_IDS.size()) {
        return;
      }
    }
  }

  public static final boolean handleMenuItemClick(
      MenuItem menuItem,
      List<TitleBarButtonSpec> buttonSpecs,
      TitleBarButtonListener buttonListener) {
    // A fallback ID maps straight to a position; otherwise the specs' own IDs are searched.
    int i = -1;
    int itemId = menuItem.getItemId();
    int i2 = 0;
    while (true) {
      if (i2 < BUTTON_IDS.size()) {
        if (BUTTON_IDS.get(i2).intValue() == itemId) {
          i = i2;
          break;
        }
        i2++;
      } else {
        break;
      }
    }
    if (i == -1) {
      int i3 = 0;
      while (i3 < buttonSpecs.size()) {
        if (buttonSpecs.get(i3).buttonId != itemId) {
          i3++;
        } else {
          i = i3;
          break;
        }
      }
    }

    // A fallback ID past the end of the list, such as BUTTON_IDS[2] with two specs, is not handled
    // and yields false.
    if (i < 0 || i >= buttonSpecs.size()) {
      return false;
    }

    TitleBarButtonSpec buttonSpec = buttonSpecs.get(i);
    buttonListener.onClick(menuItem.getActionView(), buttonSpec);
    return true;
  }

  public final void attachClickListeners(
      Menu menu,
      List<TitleBarButtonSpec> buttonSpecs,
      TitleBarButtonListener buttonListener) {
    // The menu position is passed as the spec index, which only lines up when the menu holds just
    // the items bindMenu added, in spec order.
    int size = menu.size();
    for (int i = 0; i < size; i++) {
      View actionView = menu.getItem(i).getActionView();
      if (actionView != null) {
        actionView.setOnClickListener(
            new TitleBarButtonClickListener(
                buttonListener,
                buttonSpecs,
                i));
      }
    }
  }
}
