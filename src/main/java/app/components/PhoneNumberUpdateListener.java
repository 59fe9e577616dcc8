package app.components;

/**
 * Told the phone number the user saved in the update phone number dialog.
 */
public interface PhoneNumberUpdateListener {
    void onPhoneNumberUpdated(String phoneNumber);
}
