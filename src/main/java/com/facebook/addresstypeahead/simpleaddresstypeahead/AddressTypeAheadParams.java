package com.facebook.addresstypeahead.simpleaddresstypeahead;

/**
 * The address typeahead's search modes.
 */
public final class AddressTypeAheadParams {
    /** Search for a street address. */
    public static final String A02 = "address";

    private AddressTypeAheadParams() {
    }
}
