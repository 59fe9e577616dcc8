package app.components;

/**
 * Leaves the get-quote builder when the discard dialog is confirmed: discarding is no longer asked
 * for, and the back press runs again.
 */
public final class ConfirmationDialogListener {
    public final GetQuoteFormBuilderFragment fragment;

    public ConfirmationDialogListener(GetQuoteFormBuilderFragment fragment) {
        this.fragment = fragment;
    }

    public void onConfirm() {
        this.fragment.shouldConfirmDiscard = false;
        this.fragment.getActivity().onBackPressed();
    }
}
