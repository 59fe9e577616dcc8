// Stand-in for Google Play services' com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
// (play-services-fido), which no public registry serves.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The user of a FIDO2 registration.
 * The project reads it only as a nested parcelable and never looks inside, so it keeps no
 * fields: it is written as an empty object, and reading skips whatever fields the object holds.
 */
public class PublicKeyCredentialUserEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new EmptyCreator<>(PublicKeyCredentialUserEntity::new, PublicKeyCredentialUserEntity[]::new);
}
