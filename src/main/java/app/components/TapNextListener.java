/*
 * Drives the form builder's primary title bar button, reading all state from the public fields of
 * the held GetQuoteFormBuilderFragment. The order is log, hide keyboard, then validate. A failed
 * validation stops there, because validateForm has already shown its own toast. On success the
 * builder is either replaced through a fragment transaction or the form is submitted in place.
 */
package app.components;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Handles the click event for the title bar "next" button. When creating a form it validates the
 * form and opens the confirmation step; when editing a form it validates and submits the form.
 */
public final class TapNextListener extends TitleBarButtonListener {
    public final GetQuoteFormBuilderFragment fragment;

    public TapNextListener(final GetQuoteFormBuilderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        // Edit mode logs the same submit event as the confirmation screen. Create mode logs a
        // separate tap-next analytics event.
        if (fragment.isEditFlow) {
            fragment.logger.logSubmit(fragment.pageId);
        } else {
            GetQuoteLogger logger = fragment.logger;
            String pageId = fragment.pageId;
            AnalyticsLoggerHelper.getLogger((AnalyticsLoggerProvider) Injector.getInstance(0, 34155, logger.injectionContext)).log(GetQuoteLogger.createEvent("get_quote_cta_admin_tap_next", pageId));
        }
        KeyboardHelper.hideSoftKeyboard(fragment.getActivity());
        if (GetQuoteFormBuilderFragment.validateForm(fragment)) {
            if (!fragment.isEditFlow) {
                final FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
                // The four animations are enter, exit, pop enter and pop exit.
                transaction.setCustomAnimations(2130772135, 2130772142, 2130772134, 2130772143);
                // fragment.A0E is passed to replace() as the container view id.
                int i = fragment.A0E;
                String str = fragment.pageId;
                String string = fragment.A0H.getString("arg_get_quote_cta_label");
                String string2 = fragment.A0H.getString("arg_get_quote_description");
                FormData formData = fragment.formData;
                Bundle bundle = new Bundle();
                bundle.putString("arg_page_id", str);
                bundle.putString("arg_get_quote_cta_label", string);
                bundle.putString("arg_get_quote_description", string2);
                // These keys match the ones FormConfirmationFragment reads in onFragmentCreated
                // and onViewCreated.
                bundle.putParcelable("arg_form_data", formData);
                Fragment formConfirmationFragment = new FormConfirmationFragment();
                formConfirmationFragment.setArguments(bundle);
                transaction.replace(i, formConfirmationFragment);
                // The transaction is added to the back stack, so back returns to the builder.
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            // In edit mode there is no confirmation step; the validated form is submitted
            // directly.
            GetQuoteFormBuilderFragment.submitForm(fragment);
        }
    }
}
