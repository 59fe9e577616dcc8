package app.components;

/**
 * A hidden string table the code reads by number; the table is missing, so each key gives a
 * placeholder built from the table's name and the key.
 */
public final class Bxj {
    private Bxj() {
    }

    public static String $const$string(int key) {
        return "Bxj_" + key;
    }
}
