package app.components;

/**
 * Told how a lead form goes: a page completed or refused, the form sent or refused, and the
 * thank-you screen coming up after a successful send. The opener of the form hands it in.
 */
public interface FormListener {
    void onPageCompleted();

    void onPageInvalid();

    void onSubmit();

    void onSubmitInvalid();

    void resetAndScroll();
}
