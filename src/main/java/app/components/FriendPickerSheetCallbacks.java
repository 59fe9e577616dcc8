/*
 * Sheet callbacks for the friend selector activity. They animate the fragment's bottom space with
 * the status view's height and finish the activity with the picked ids. They also open a dialog
 * listing pending selections so the user can mark some for removal. The dialog, its list and its
 * adapter are built once on the first showSheet, then refilled from pendingSelections on each
 * call.
 */
package app.components;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class FriendPickerSheetCallbacks implements SheetCallbacks {
    public final EventsFriendSelectorActivity activity;

    public FriendPickerSheetCallbacks(EventsFriendSelectorActivity eventsFriendSelectorActivity) {
        this.activity = eventsFriendSelectorActivity;
    }

    @Override
    public final void animateHeight(boolean visible) {
        int i;
        // Showing animates from 0 to the status view height, and hiding animates the other way.
        // With a height of 120, showing runs 0 to 120 over 200 ms.
        if (visible) {
            i = 0;
        } else {
            i = this.activity.statusView.getMeasuredHeight();
        }
        int measuredHeight = visible ? this.activity.statusView.getMeasuredHeight() : 0;
        View view = this.activity.friendSelectorFragment.getView();
        // Before the fragment has a view nothing is animated, and the change takes no effect.
        if (view != null) {
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{i, measuredHeight});
            animator.setDuration(200);
            // Each animated value goes to the listener bound to the fragment's root view.
            animator.addUpdateListener(new BottomPaddingAnimatorListener(view));
            animator.start();
        }
    }

    @Override
    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(ExtraObjectsMethodsForWeb.$const$string(726), true);
        // The ids come from the fragment's LinkedHashSet, so the "profiles" array follows pick
        // order.
        Set set = ((BaseFriendSelectorFragment) this.activity.friendSelectorFragment).selectedFriendIds;
        intent.putExtra("profiles", (String[]) set.toArray(new String[set.size()]));
        // Copies the extra with the same key from the launching intent into the result.
        intent.putExtra(ExtraObjectsMethodsForWeb.$const$string(29), this.activity.getIntent().getExtras().getString(ExtraObjectsMethodsForWeb.$const$string(29)));
        this.activity.populateIntentExtras(intent);
        // -1 is RESULT_OK. The result is set before finish so the caller receives it.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    @Override
    public final void showSheet(FriendToken friendToken) {
        // A null actionBar means this is the first call. The dialog, list view and selection
        // adapter are created together here and reused afterwards.
        if (this.activity.actionBar == null) {
            // The adapter starts empty; its items are filled in below on every call.
            this.activity.selectionState = new SelectedFriendsAdapter(ImmutableList.of());
            this.activity.listView = (ListView) LayoutInflater.from(this.activity).inflate(2132345608, (ViewGroup) this.activity.friendSelectorFragment.getView(), false);
            this.activity.listView.setAdapter(this.activity.selectionState);
            this.activity.listView.setOnItemClickListener(new FriendItemClickListener(this.activity));
            DialogInterface.OnClickListener dismissDialogListener = new DismissDialogListener();
            DialogInterface.OnClickListener selectionRemoveDialogListener = new SelectionRemoveDialogListener(this.activity);
            DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
            dialogBuilder.setView(this.activity.listView);
            dialogBuilder.setNegativeButton(2131890923, dismissDialogListener);
            dialogBuilder.setPositiveButton(2131890932, selectionRemoveDialogListener);
            // A non-cancelable dialog closes only through its two buttons.
            dialogBuilder.setCancelable(false);
            this.activity.actionBar = dialogBuilder.create();
        }
        SelectedFriendsAdapter selectedFriendsAdapter = this.activity.selectionState;
        // Each opening shows a fresh snapshot of pendingSelections and clears old marks, so a
        // reopened dialog starts with nothing marked.
        selectedFriendsAdapter.items = ImmutableList.copyOf(this.activity.pendingSelections);
        selectedFriendsAdapter.selectedItems.clear();
        selectedFriendsAdapter.notifyDataSetInvalidated();
        EventsFriendSelectorActivity.updateTitle(this.activity);
        // Scrolls the list to the token that triggered the sheet.
        this.activity.listView.setSelection(this.activity.selectionState.items.indexOf(friendToken));
        this.activity.actionBar.show();
    }
}
