package app.components;

import android.view.View;

/**
 * Goes back from the get-quote confirmation step to the builder, to change the form.
 */
public final class GetQuoteCancelClickListener implements View.OnClickListener {
    public final FormConfirmationFragment fragment;

    public GetQuoteCancelClickListener(FormConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getFragmentManager().popBackStack();
    }
}
