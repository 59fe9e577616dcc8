package app.components;

/**
 * What the opener of a lead form hands in to hear of it: the privacy page closed from the header,
 * and the form's screens going away.
 */
public interface FormListener {
    void onPrivacyClose();

    void onDestroy();
}
