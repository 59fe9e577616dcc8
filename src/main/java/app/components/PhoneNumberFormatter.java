package app.components;

/**
 * Reduces a phone number to its digits, keeping a leading + (binding 34046); null stays null.
 */
public final class PhoneNumberFormatter {
    public String normalize(String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        return number.trim().startsWith("+") ? "+" + digits : digits;
    }
}
