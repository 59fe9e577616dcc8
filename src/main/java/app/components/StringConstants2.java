package app.components;

import J.N;

public final class StringConstants2 {
    /**
     * Computed once during class initialization and never reassigned.
     */
    public static final String token = N.MEzAefkM();
}
