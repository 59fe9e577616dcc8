package app.components;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Makes the random number sources that session ids are drawn from.
 */
public final class RandomSource {
    public static Random create() {
        return new SecureRandom();
    }
}
