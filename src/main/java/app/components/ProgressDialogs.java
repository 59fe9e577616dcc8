package app.components;

/**
 * Makes progress dialog fragments.
 */
public final class ProgressDialogs {
    private ProgressDialogs() {
    }

    /**
     * A progress dialog fragment with the message. These dialogs show no title (titleResId) and no
     * progress numbers, whatever the last two flags ask.
     */
    public static ProgressDialogFragment create(String message, int titleResId, boolean indeterminate, boolean cancelable, boolean showProgressNumber, boolean showProgressPercent) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.message = message;
        fragment.indeterminate = indeterminate;
        fragment.cancelable = cancelable;
        return fragment;
    }
}
