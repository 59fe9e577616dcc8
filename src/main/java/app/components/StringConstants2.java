package app.components;

import J.N;

public final class StringConstants2 {
    /**
     * Computed once during class initialization and never reassigned.
     */
    public static final String token = N.MEzAefkM();

    /**
     * The table behind these keys is not in the source: a key reads as a placeholder made of the
     * table's name and the key, the same for the same key.
     */
    public static String $const$string(int key) {
        return "StringConstants2_" + key;
    }
}
