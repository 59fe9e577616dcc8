// Stands in for the maker's locale library's country type, which no registry serves: a lead form
// field that picks a country hands one to the page's checks.
package com.facebook.common.locale;

/**
 * A country a form field was answered for.
 */
public final class Country {
}
