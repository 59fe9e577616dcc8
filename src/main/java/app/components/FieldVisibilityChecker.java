package app.components;

import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;

/**
 * Checks a lead form answer (binding 49241): a required question needs an answer, and an email
 * or phone answer must read as one.
 */
public final class FieldVisibilityChecker {
    public static FieldVisibilityChecker getInstance(InjectorLike injector) {
        return ServiceLocator.getService(0, 49241, injector);
    }

    public boolean isValueValid(String value, FormInputField field) {
        if (value == null || value.trim().isEmpty()) {
            return !field.isRequired;
        }
        if (field.inputDomain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
            return Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
        }
        if (field.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
            return PhoneNumberUtils.isGlobalPhoneNumber(value.replaceAll("[\\s()-]", ""));
        }
        return true;
    }

    /** No rule of the code depends on the country picked, so every answer passes. */
    public boolean isValidForCountry(FieldModel fieldModel, Country country) {
        return true;
    }
}
