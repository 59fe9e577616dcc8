/*
 * Re-exposes the platform and shared signatures from AppSignatures as static fields, assigned once
 * when this class is initialized.
 */
package app.components;

import android.content.pm.Signature;

public final class SignatureAliases {
    public static final Signature platformSignatureAlias;
    public static final Signature sharedSignatureAlias;

    static {
        platformSignatureAlias = AppSignatures.PLATFORM_SIGNATURE;
        sharedSignatureAlias = AppSignatures.SHARED_SIGNATURE;
    }
}
