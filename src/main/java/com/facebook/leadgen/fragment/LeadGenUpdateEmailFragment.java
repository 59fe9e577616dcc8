/*
 * Shows a dialog for editing an email answer, bound to the form field held in mLeadGenData.
 * onCreateView styles and offsets the dialog window, then inflates the layout. onViewCreated binds
 * the field into the input view and gives the action button a click listener that holds this
 * fragment. onCreateView reads mScopedProvider, which only A1J assigns, so it depends on A1J
 * having run first.
 */
package com.facebook.leadgen.fragment;

import app.components.BaseDialogFragment;
import app.components.ServiceLocator;
import app.components.ScopedProvider;
import app.components.FormInputField;
import app.components.UpdateEmailClickListener;
import app.components.EmailInputView;
import app.components.EmailUpdateListener;
import app.components.DisplayConfig;
import app.components.ActionButton;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class LeadGenUpdateEmailFragment extends BaseDialogFragment {
    public EmailInputView mEmailInputView;
    public EmailUpdateListener mEmailListener;
    /**
     * Form field that onViewCreated binds into the input view; nothing in this class assigns it,
     * so it must be set before the view is created.
     */
    public FormInputField mLeadGenData;
    public ScopedProvider mScopedProvider;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With no dialog or window, the styling is skipped and only the layout is inflated.
        if (this.mDialog != null && this.mDialog.getWindow() != null) {
            Window window = this.mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setSoftInputMode(16);
            this.mDialog.getWindow().setGravity(49);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Pushes the dialog down by a fifth of the screen height, truncated by the cast: a
            // 2000-pixel screen gives y = 400, and 1999 gives 399.
            attributes.y = (int) (((DisplayConfig) ServiceLocator.getInstance(1, 9234, this.mScopedProvider)).getScreenHeight() * 0.2d);
            window.setAttributes(attributes);
        }
        return layoutInflater.inflate(2131558451, viewGroup);
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        // Builds the provider that onCreateView later passes to the service lookup for the screen
        // height.
        this.mScopedProvider = new ScopedProvider(2, ServiceLocator.get(getContext()));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.mEmailInputView = (EmailInputView) findView(2131365433);
        // Loads the stored field into the email input so the dialog shows and edits that answer.
        this.mEmailInputView.bindField(this.mLeadGenData, null, -1);
        ((ActionButton) findView(2131368787)).setOnClickListener(new UpdateEmailClickListener(this));
    }
}
