/*
 * Second alias layer: static copies of the SignatureAliases references, read when this class
 * initializes.
 */
package app.components;

import android.content.pm.Signature;

public final class Signatures {
    public static final Signature platformSignature = SignatureAliases.platformSignatureAlias;
    public static final Signature sharedSignature = SignatureAliases.sharedSignatureAlias;
}
