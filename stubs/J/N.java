// Stands in for J.N, the app's table of native methods (JNI entry points the native library
// registers). Without the native library, each method returns a placeholder built from its name.
package J;

/**
 * Native-method stand-in.
 */
public final class N {
    private N() {
    }

    /**
     * A native string; the placeholder is the same on every call.
     */
    public static String MEzAefkM() {
        return "N_MEzAefkM";
    }
}
