/*
 * Popover whose content area hosts one search unit form fragment built from the popover's own
 * arguments. The form is added only when there is no saved state, and reloadContent swaps in a new
 * one. getDialogHost creates a single drag handler on first call and reuses it afterwards.
 * closePopover lets the current form log its quit before the popover closes.
 */
package com.facebook.searchunit.fragment;

import app.components.DialogHost;
import app.components.R;
import app.components.SearchUnitInputFormFragment;
import app.components.SearchUnitPopoverDragHandler;
import app.components.SearchUnitPopoverFocusListener;
import app.components.ViewFinder3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The popover the travel search unit form opens in: its one screen is a SearchUnitInputFormFragment
 * with the popover's own arguments, shown again fresh by reloadContent. Closing it logs the form's
 * quit.
 */
public class SearchUnitMultiPagePopoverFragment extends PopoverFragment {
    private DialogHost dialogHost;
    public View contentView;

    @Override
    public int getContentLayoutId() {
        return R.layout.search_unit_popover_layout;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.contentView = ViewFinder3.requireView(view, R.id.search_unit_popover_content);
        this.contentView.setOnFocusChangeListener(new SearchUnitPopoverFocusListener(this));
        return view;
    }

    @Override
    public void A1J(Bundle bundle) {
        super.A1J(bundle);
        // A non-null bundle means the fragment is being restored, so no second form is added on
        // top.
        if (bundle == null) {
            reloadContent();
        }
    }

    public final DialogHost getDialogHost() {
        if (this.dialogHost == null) {
            this.dialogHost = new SearchUnitPopoverDragHandler(this);
        }
        return this.dialogHost;
    }

    /** Shows a new form in place of the current one. */
    public void reloadContent() {
        SearchUnitInputFormFragment form = new SearchUnitInputFormFragment();
        form.setArguments(getArguments());
        // replace removes whatever form is there, so any input typed into it is lost.
        Aty().beginTransaction().replace(R.id.search_unit_popover_content, form).commit();
    }

    @Override
    public void closePopover() {
        SearchUnitInputFormFragment form = (SearchUnitInputFormFragment) Aty().findFragmentById(R.id.search_unit_popover_content);
        // The form may be absent or may not have state yet; only a form with formState logs the
        // quit.
        if (form != null && form.formState != null) {
            form.logFormQuit();
        }
        super.closePopover();
    }
}
