package app.components;

import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;

/**
 * The app's signing certificates. Their values are not in the app's code: each is a placeholder
 * built from this table's name and the constant's name, never a real certificate.
 */
public final class AppSignatures {
    public static final Signature PLATFORM_SIGNATURE = new Signature("AppSignatures_PLATFORM_SIGNATURE".getBytes(StandardCharsets.US_ASCII));
    public static final Signature SHARED_SIGNATURE = new Signature("AppSignatures_SHARED_SIGNATURE".getBytes(StandardCharsets.US_ASCII));
}
