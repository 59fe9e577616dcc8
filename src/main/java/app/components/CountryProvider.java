package app.components;

import com.facebook.common.locale.Country;

/**
 * A form field that picks a country; the page checks the other answers for it.
 */
public interface CountryProvider {
    Country getCountry();
}
