package app.components;

/**
 * Shared boxed integers that the app compares by identity: each constant is one Integer object,
 * so a value read back from a field can be matched with ==. VALUE_n holds n.
 */
public final class IntegerConstants {
    public static final Integer VALUE_0 = 0;
    public static final Integer VALUE_1 = 1;
    public static final Integer VALUE_2 = 2;
    public static final Integer VALUE_5 = 5;
    public static final Integer VALUE_10 = 10;
    public static final Integer VALUE_11 = 11;
    public static final Integer VALUE_13 = 13;
    public static final Integer VALUE_23 = 23;
    public static final Integer VALUE_34 = 34;
    public static final Integer NONE = -1;
    /** Animation states of the photo dialog, as AnimationStates names them. */
    public static final Integer ANIMATE_IN = 1;
    public static final Integer ANIMATE_WAIT = 2;
    public static final Integer SWIPING_IMAGE = 3;
    public static final Integer ANIMATE_OUT = 5;
    public static final Integer NORMAL = 6;

    private IntegerConstants() {
    }
}
