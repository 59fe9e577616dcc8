// Stands in for com.facebook.common.util.TriState of the maker's published fbcore library: a
// boolean that may also be unset.
package com.facebook.common.util;

/**
 * Yes, no, or not known yet.
 */
public enum TriState {
    YES,
    NO,
    UNSET;

    public boolean isSet() {
        return this != UNSET;
    }

    /**
     * The boolean value, or defaultValue while unset.
     */
    public boolean asBoolean(boolean defaultValue) {
        switch (this) {
            case YES:
                return true;
            case NO:
                return false;
            default:
                return defaultValue;
        }
    }

    /**
     * The boolean value, or null while unset.
     */
    public Boolean asBooleanObject() {
        return this == UNSET ? null : Boolean.valueOf(this == YES);
    }

    public static TriState valueOf(boolean value) {
        return value ? YES : NO;
    }
}
