// Stand-in for Google Play services' com.google.android.gms.common.api.Status (play-services-base),
// which no public registry serves.
package com.google.android.gms.common.api;

/**
 * A call's status: A00 is the status code (0 or less is success), A02 the message.
 */
public final class Status implements Result {
    public final int A00;
    public final String A02;

    public Status(int code) {
        this(code, null);
    }

    public Status(int code, String message) {
        this.A00 = code;
        this.A02 = message;
    }

    /**
     * True when the call succeeded.
     */
    public boolean A00() {
        return A00 <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{code=" + A00 + ", message=" + A02 + "}";
    }
}
