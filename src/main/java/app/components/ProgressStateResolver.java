/*
 * Turns num, i and an optional flag into a code from 0 to 4, or -1 for any num outside 0 to 4.
 */
package app.components;

public final class ProgressStateResolver {
    public static int resolveProgressState(Integer num, int i, Boolean bool) {
        // num must not be null. 0 gives 1 if bool is true and 0 otherwise, and 1 gives the
        // reverse. 2 always gives 2. 3 gives 2 when i is 4 and 3 otherwise. 4 gives 3 when i is 4
        // and 4 otherwise. A null bool counts as false.
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue != 4) {
                            return -1;
                        }
                        if (i != 4) {
                            return 4;
                        }
                        return 3;
                    } else if (i == 4) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
                return 2;
            } else if (bool != null && bool.booleanValue()) {
                return 0;
            } else {
                return 1;
            }
        } else if (bool != null && bool.booleanValue()) {
            return 1;
        } else {
            return 0;
        }
    }
}
