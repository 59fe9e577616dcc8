package com.facebook.tigon;

/**
 * Why a network request failed: its category (what kind of failure) and a description.
 */
public class TigonError {
    public final int mCategory;
    public final String mErrorDomain;

    public TigonError(int category, String errorDomain) {
        this.mCategory = category;
        this.mErrorDomain = errorDomain;
    }
}
