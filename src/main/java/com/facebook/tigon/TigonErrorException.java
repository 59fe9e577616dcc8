package com.facebook.tigon;

import java.io.IOException;

/**
 * A network request's failure, with the error the network stack reported.
 */
public class TigonErrorException extends IOException {
    public final TigonError tigonError;

    public TigonErrorException(TigonError tigonError) {
        super(tigonError.mErrorDomain);
        this.tigonError = tigonError;
    }
}
