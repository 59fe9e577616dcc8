// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount
// (play-services-auth), which no public registry serves.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A signed-in Google account.
 * The project reads it only as a nested parcelable and never looks inside, so it keeps no
 * fields: it is written as an empty object, and reading skips whatever fields the object holds.
 */
public class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptyCreator<>(GoogleSignInAccount::new, GoogleSignInAccount[]::new);
}
