// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.SignInAccount
// (play-services-auth), which no public registry serves.
package com.google.android.gms.auth.api.signin;

/**
 * A signed-in account: email, the GoogleSignInAccount (may be null) and user id.
 */
public class SignInAccount {
    public final String email;
    public final GoogleSignInAccount googleSignInAccount;
    public final String userId;

    public SignInAccount(String email, GoogleSignInAccount googleSignInAccount, String userId) {
        this.email = email;
        this.googleSignInAccount = googleSignInAccount;
        this.userId = userId;
    }
}
