/*
 * Hosts a stack of lead form screens inside one popover dialog container. pushScreen swaps the
 * container's fragment and records a back-stack entry. onBackPressed first lets the current screen
 * consume back, then pops entries until one is left, and at that point tells the screen the form
 * closed and closes the popover. mEventBus, set in A1J, carries resumed and closed events.
 * Listeners added through addOnDismissListener run on the next dismiss and are then dropped.
 */
package com.facebook.leadgen.popover;

import app.components.DialogHost;
import app.components.PopoverDialog;
import app.components.ServiceLocator;
import app.components.ScrollableHost;
import app.components.PopoverDragHandler;
import app.components.PopoverFocusListener;
import app.components.FocusRequestOnClickAlt;
import app.components.ScreenNavigator;
import app.components.AnalyticsScreen;
import app.components.EventDispatcher;
import app.components.ViewFinder3;
import app.components.PopoverClosedEvent;
import app.components.PopoverResumedEvent;
import app.components.StatusBarTinter;
import app.components.ViewAnimator;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.widget.popover.PopoverFragment;

import java.util.ArrayList;
import java.util.List;

public class MultiPagePopoverFragment extends PopoverFragment implements ScreenNavigator, AnalyticsScreen {
    private DialogHost mDialogHost;
    /**
     * Screen to show first: if set before A1J, it is pushed there, and each later pushScreen
     * overwrites it with the newest screen.
     */
    public ScrollableHost mContentFragment;
    public View mContentView;
    /**
     * Created on the first addOnDismissListener call and emptied after every dismiss.
     */
    private List mDismissListeners;
    public EventDispatcher mEventBus;
    /**
     * When true, onCreateView tints the status bar and adds top padding to the content container.
     */
    public boolean mHasPadding;

    /**
     * Returns whichever fragment currently sits in the content container, or null when none has
     * been added yet.
     */
    private final ScrollableHost getContentFragment() {
        return (ScrollableHost) Aty().findFragmentById(2131363350);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.mContentView = ViewFinder3.requireView(view, 2131363350);
        if (this.mHasPadding) {
            StatusBarTinter.apply(view, 0);
            // Only the top padding is set, from a dimension resource; the other three sides become
            // zero.
            this.mContentView.setPadding(0, getContext().getResources().getDimensionPixelSize(2132148236), 0, 0);
        }
        this.mContentView.setOnFocusChangeListener(new PopoverFocusListener(this));
        this.mContentView.setOnClickListener(new FocusRequestOnClickAlt());
        return view;
    }

    @Override
    public final void A16() {
        super.A16();
        // Removes the listeners so the view keeps no reference to them; the null check covers a
        // view that was never created.
        if (this.mContentView != null) {
            this.mContentView.setOnFocusChangeListener(null);
            this.mContentView.setOnClickListener(null);
        }
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        this.mEventBus = EventDispatcher.getInstance(ServiceLocator.get(getContext()));
        // The first screen becomes the first back-stack entry, which onBackPressed counts when
        // deciding whether to pop or close.
        if (this.mContentFragment != null) {
            pushScreen(this.mContentFragment);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new PopoverDialog(this);
    }

    public final DialogHost getDialogHost() {
        // Created on first request and then reused, so every caller shares one drag handler.
        if (this.mDialogHost == null) {
            this.mDialogHost = new PopoverDragHandler(this);
        }
        return this.mDialogHost;
    }

    public final void addOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (this.mDismissListeners == null) {
            this.mDismissListeners = new ArrayList();
        }
        this.mDismissListeners.add(onDismissListener);
    }

    public final int getContentLayoutId() {
        return 2132346130;
    }

    @Override
    public final String getAnalyticsModuleName() {
        return "lead_gen";
    }

    @Override
    public final void showNext() {
        // The keyboard is hidden only while the popover is showing, since the view is looked up
        // for it.
        if (isShowing()) {
            ViewAnimator.hideKeyboard(getView());
        }
        super.closePopover();
        // Tells the current screen the form closed and was left, then posts the same closed event
        // that onDismiss posts.
        getContentFragment().onFormClosed();
        getContentFragment().onFormExit();
        this.mEventBus.post(new PopoverClosedEvent());
    }

    @Override
    public final boolean onBackPressed() {
        // While the content handles the back press itself, back is consumed and no navigation happens.
        if (getContentFragment() != null && getContentFragment().onBackPressed()) {
            return true;
        }
        // With two screens pushed, the count is 2 and back returns to the first screen; with only
        // one, the count is 1, so the form is reported closed and the popover handles back.
        if (Aty().getBackStackEntryCount() > 1) {
            Aty().popBackStack();
        } else {
            if (getContentFragment() != null) {
                getContentFragment().onFormClosed();
                getContentFragment().onFormExit();
            }
            super.onBackPressed();
        }
        // Back is always reported as handled, so it never passes beyond this popover.
        return true;
    }

    public final boolean isDismissible() {
        return true;
    }

    public final boolean isDismissOnOutsideTap() {
        return false;
    }

    @Override
    public final void pushScreen(ScrollableHost scrollableHost) {
        // Recorded before the transaction so the field tracks the screen being shown.
        this.mContentFragment = scrollableHost;
        if (isShowing()) {
            ViewAnimator.hideKeyboard(getView());
        }
        FragmentTransaction transaction = Aty().beginTransaction();
        transaction.replace(2131363350, (Fragment) scrollableHost);
        // Each push adds one back-stack entry, and onBackPressed pops those entries one at a time.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The closed event is posted before any dismiss listener runs.
        this.mEventBus.post(new PopoverClosedEvent());
        if (this.mDismissListeners != null) {
            for (DialogInterface.OnDismissListener onDismiss : (List<DialogInterface.OnDismissListener>) this.mDismissListeners) {
                onDismiss.onDismiss(dialogInterface);
            }
            // Clearing makes each registered listener fire for one dismiss only; it must be added
            // again to hear a later one.
            this.mDismissListeners.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted on every resume, including returns after the popover was covered.
        this.mEventBus.post(new PopoverResumedEvent());
    }
}
