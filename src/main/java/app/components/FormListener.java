package app.components;

/**
 * What the opener of a lead form hands in to hear of it: a page completed or refused, the form
 * sent or refused, the thank-you screen coming up after a successful send, the privacy page closed
 * from the header, and the form's screens going away.
 */
public interface FormListener {
    void onPageCompleted();

    void onPageInvalid();

    void onSubmit();

    void onSubmitInvalid();

    void resetAndScroll();

    void onPrivacyClose();

    void onDestroy();
}
