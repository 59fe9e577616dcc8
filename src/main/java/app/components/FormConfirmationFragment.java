/*
 * Shows the last step before a new quote form is created: a description line, the form title and a
 * title bar confirm button. onFragmentCreated builds the mutator and logger and reads the page id
 * and form data from the arguments. onViewCreated then fills the views from those values, and A18
 * installs the title bar. The public fields are the state that ConfirmClickListener reads directly
 * when the confirm button is tapped.
 */
package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class FormConfirmationFragment extends LifecycleFragment {
    public static final String __redex_internal_original_name = "com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderConfirmationFragment";

    public CreateFormMutator createFormHelper;
    public FormData formData;
    public GetQuoteLogger formHelper;
    public String pageId;
    /**
     * Kept so ConfirmClickListener can show it during the request; null until onViewCreated runs.
     */
    public ProgressBar progressBar;
    public String viewerId;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132345662, viewGroup, false);
    }
    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) ((LifecycleFragment) this).getService(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle(2131891287);
            TitleBarButtonBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.text = getResources().getString(2131891309);
            titleBarController.setPrimaryButton(builder.build());
            // The listener receives this fragment rather than copies of its fields, so it reads
            // the current values at click time.
            titleBarController.setOnPrimaryButtonClickListener(new ConfirmClickListener(this));
            titleBarController.setHasBackButton(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.progressBar = (ProgressBar) ((LifecycleFragment) this).findViewById(2131365028);
        ((TextView) ((LifecycleFragment) this).findViewById(2131365023)).setText(this.A0H.getString("arg_get_quote_description"));
        FormFieldView formFieldView = (FormFieldView) (Object) ((LifecycleFragment) this).findViewById(2131365025);
        // formData was read from the arg_form_data argument in onFragmentCreated, which runs
        // before the view is created.
        String str = this.formData.title;
        formFieldView.titleView.setText(str);
        GetQuoteCancelClickListener cancelClickListener = new GetQuoteCancelClickListener(this);
        // Only the action view of the title row gets a click handler; it is the cancel listener,
        // built with this fragment.
        formFieldView.actionView.setOnClickListener(cancelClickListener);
    }

    @Override
    public final void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        Injector injector = Injector.get(getContext());
        this.createFormHelper = new CreateFormMutator(injector);
        this.formHelper = new GetQuoteLogger(injector);
        this.viewerId = (String) ViewerIdProvider.get(injector).get();
        // arg_page_id and arg_form_data are the keys that TapNextListener writes when it opens
        // this screen.
        this.pageId = this.A0H.getString("arg_page_id");
        this.formData = (FormData) this.A0H.getParcelable("arg_form_data");
    }
}
