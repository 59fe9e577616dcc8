/*
 * Rebuilds objects of the imported com.google.android.gms model classes from a Parcel, with one
 * creator instance per model type chosen by the kind number fixed at construction. For kinds 0
 * through 8, createFromParcel reads an object header that yields an end position and then loops
 * over tagged fields. In that loop, each int header's field id picks which local to fill, unknown
 * ids are skipped, and the collected values go to the model's constructor once the position
 * reaches the end. Kind 9 hands the parcel straight to BinderWrapper. newArray uses the same kind
 * numbering to allocate a typed array, so the two switches must stay aligned.
 */
package com.facebook.redex;

import app.components.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzac;
import com.google.android.gms.cast.zzae;
import com.google.android.gms.cast.zzah;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;

import java.util.ArrayList;

/**
 * A single class serves ten model types; which one an instance handles depends only on kind, so
 * each registered CREATOR is a separate instance built with its own number.
 */
public class PlayServicesModelsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both createFromParcel and newArray; values outside 0
     * to 9 fall through to their default branches.
     */
    public final int kind;

    public PlayServicesModelsCreator(int i) {
            super();
            this.kind = i;
        }

    /**
     * Dispatches on kind to one decoding routine. Each header-based routine keeps the same shape:
     * read the header to learn where the object ends, consume tagged fields until that position,
     * then build the model from whatever was found.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind){
            // Kind 0 builds a SignInAccount from two strings and a nested GoogleSignInAccount.
            case 0: {
                // The returned end is an absolute parcel position, so the loop below compares it
                // against dataPosition rather than counting fields.
                int end = ParcelReader.readObjectHeader(parcel);
                // Kind 0 starts its strings as empty strings rather than null, so a parcel lacking
                // field 4 or 8 still passes a non-null string to SignInAccount.
                String stringField4 = "";
                GoogleSignInAccount account = null;
                String stringField8 = "";
                // The loop runs while the read position is before end; every branch, including the
                // skip, must move the position forward, or the loop would never finish.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields may arrive in any order and none is required. A missing field keeps
                    // its default, and a repeated id overwrites the earlier value.
                    switch (ParcelReader.getFieldId(header)){
                        case 4: 
                            stringField4 = ParcelReader.createString(parcel, header);
                            continue;
                        case 7: 
                            // com.google.android.gms.auth.api.signin.GoogleSignInAccount
                            account = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            continue;
                        case 8: 
                            stringField8 = ParcelReader.createString(parcel, header);
                            continue;
                    }
                    // Reached only when no case above continued, so any field id this routine does
                    // not know is stepped over instead of being misread.
                    ParcelReader.skipUnknownField(parcel, header);
                }
                // Runs once the loop has left the position at or past end, before the object is
                // constructed.
                ParcelReader.ensureAtEnd(parcel, end);

                // com.google.android.gms.auth.api.signin.SignInAccount
                return new SignInAccount(stringField4, account, stringField8);
            }
            
            // Kind 1 builds TokenData from seven fields, including an optional Long and a string
            // list.
            case 1: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField2 = null;
                Long longField3 = null;
                ArrayList stringList = null;
                String stringField7 = null;
                // Field 1 fills version, which is passed first to the TokenData constructor;
                // without it the value stays 0.
                int version = 0;
                boolean z = false;
                boolean z2 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)){
                        case 1: 
                            version = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2: 
                            stringField2 = ParcelReader.createString(parcel, header);
                            continue;
                        // The Long is nullable, so its size is read first instead of reading a
                        // long unconditionally.
                        case 3: {
                            int size = ParcelReader.readSize(parcel, header);
                            // For example, a field 3 whose size reads 0 leaves longField3 null. A
                            // nonzero size is checked against 8 bytes, and then one long is read.
                            if (size == 0) {
                                longField3 = null;
                            } else {
                                ParcelReader.checkSize(parcel, size, 8);
                                // Parcel.readLong consumes 8 bytes, matching the size just
                                // checked.
                                longField3 = Long.valueOf(parcel.readLong());
                            }
                            continue;
                        }
                        case 4: 
                            z = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case 5: 
                            z2 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case 6: 
                            stringList = ParcelReader.createStringList(parcel, header);
                            continue;
                        case 7: 
                            stringField7 = ParcelReader.createString(parcel, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // com.google.android.gms.auth.TokenData
                return new TokenData(version, stringField2, longField3, z, z2, stringList, stringField7);
            }

            // Kind 2 builds a zzac from three floats in fields 2, 3 and 4; any float missing from
            // the parcel stays 0.0.
            case 2: {
                int end = ParcelReader.readObjectHeader(parcel);
                float floatField2 = 0.0F;
                float floatField3 = 0.0F;
                float floatField4 = 0.0F;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)){
                        case 2: 
                            // The declared field size is checked against 4 bytes before readFloat
                            // consumes a 4-byte float.
                            ParcelReader.readAndCheckSize(parcel, header, 4);
                            floatField2 = parcel.readFloat();
                            continue;
                        case 3: 
                            ParcelReader.readAndCheckSize(parcel, header, 4);
                            floatField3 = parcel.readFloat();
                            continue;
                        case 4: 
                            ParcelReader.readAndCheckSize(parcel, header, 4);
                            floatField4 = parcel.readFloat();
                            continue;
                    }
                    ParcelReader.skipUnknownField(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);

                //com.google.android.gms.cast.zzac
                return new zzac(floatField2, floatField3, floatField4);
            }
           
            // Kind 3 builds a zzae from two nested zzac objects decoded through zzac.CREATOR,
            // which is the kind 2 path when that CREATOR is an instance of this class with kind 2.
            // Either one stays null if its field is absent.
            case 3: {
                int end = ParcelReader.readObjectHeader(parcel);
                zzac first = null;
                zzac second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)){
                        case 2: 
                            first = (zzac) ParcelReader.createParcelable(parcel, header, zzac.CREATOR);
                            continue;
                        case 3: 
                            second = (zzac) ParcelReader.createParcelable(parcel, header, zzac.CREATOR);
                            continue;
                    }
                    ParcelReader.skipUnknownField(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                
                //com.google.android.gms.cast.zzae
                return new zzae(first, second);
            }
            // Kind 4 reads a single int from field 2.
            case 4: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // An if/else is used in place of a switch, with the same effect: every id
                    // other than 2 is skipped.
                    if (ParcelReader.getFieldId(header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intField2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);

                //com.google.android.gms.cast.zzah
                return new zzah(intField2);
            }
            // Kind 5 builds LaunchOptions from a boolean in field 2 and a string in field 3.
            case 5: {
                  int end = ParcelReader.readObjectHeader(parcel);
                  boolean booleanField2 = false;
                  String stringField3 = null;

                  while (parcel.dataPosition() < end) {
                      int header = parcel.readInt();
                      switch (ParcelReader.getFieldId(header)){
                          case 2: 
                              booleanField2 = ParcelReader.readBoolean(parcel, header);
                              continue;
                          case 3: 
                              stringField3 = ParcelReader.createString(parcel, header);
                              continue;
                      }
                      ParcelReader.skipUnknownField(parcel, header);
                  }
                  ParcelReader.ensureAtEnd(parcel, end);

                  //com.google.android.gms.cast.LaunchOptions
                  return new LaunchOptions(booleanField2, stringField3);
            }
            
            // Kind 6 builds a CastDevice from fields 2 through 16, which map one-to-one onto the
            // fifteen constructor arguments in field-id order.
            case 6: {
                int end = ParcelReader.readObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                ArrayList webImages = null;
                String stringField11 = null;
                String stringField12 = null;
                String stringField14 = null;
                byte[] bytesField15 = null;
                String stringField16 = null;
                int intField7 = 0;
                int intField9 = 0;
                // Unlike the other ints, this one defaults to -1, so a parcel without field 10
                // passes -1 to CastDevice rather than 0.
                int intField10 = -1;
                int intField13 = 0;
                
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)){
                        case 2: 
                            stringField2 = ParcelReader.createString(parcel, header);
                            continue;
                        case 3: 
                            stringField3 = ParcelReader.createString(parcel, header);
                            continue;
                        case 4: 
                            stringField4 = ParcelReader.createString(parcel, header);
                            continue;
                        case 5: 
                            stringField5 = ParcelReader.createString(parcel, header);
                            continue;
                        case 6: 
                            stringField6 = ParcelReader.createString(parcel, header);
                            continue;
                        case 7: 
                            intField7 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 8: 
                            // Each element of the list is decoded with WebImage.CREATOR.
                            webImages = ParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                            continue;
                        case 9: 
                            intField9 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 10: 
                            intField10 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 11: 
                            stringField11 = ParcelReader.createString(parcel, header);
                            continue;
                        case 12: 
                            stringField12 = ParcelReader.createString(parcel, header);
                            continue;
                        case 13: 
                            intField13 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 14: 
                            stringField14 = ParcelReader.createString(parcel, header);
                            continue;
                        case 15: 
                            bytesField15 = ParcelReader.createByteArray(parcel, header);
                            continue;
                        case 16: 
                            stringField16 = ParcelReader.createString(parcel, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // com.google.android.gms.cast.CastDevice
                return new CastDevice(stringField2, stringField3, stringField4, stringField5, stringField6, intField7, webImages, intField9, intField10, stringField11, stringField12, intField13, stringField14, bytesField15, stringField16);
            }

            // Kind 7 builds a Scope from an int in field 1 and a string in field 2.
            case 7: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)){
                        case 1: 
                            intField1 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2: 
                            stringField2 = ParcelReader.createString(parcel, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);

                //com.google.android.gms.common.api.Scope
                return new Scope(intField1, stringField2);
            }
            
            // Kind 8 reads the same two-field layout as kind 7 but constructs a ClientIdentity;
            // the two routines are independent, so changing one does not change the other.
            case 8: {
                int end = ParcelReader.readObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            stringField2 = ParcelReader.createString(parcel, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);

                //com.google.android.gms.common.internal.ClientIdentity
                return new ClientIdentity(intField1, stringField2);
            }
            // Kind 9 has no header loop here: the parcel goes directly to the BinderWrapper
            // constructor, which does its own reading.
            case 9: 
                // com.google.android.gms.common.internal.BinderWrapper
                return new BinderWrapper(parcel);
            // An unknown kind produces null without reading from the parcel.
            default:
                return null;
        }
    }

    /**
     * Allocates an array of the model type that createFromParcel builds for the same kind, so
     * element types match what the creator produces.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind){
            case 0: 
                return new SignInAccount[i];
            case 1: 
                return new TokenData[i];
            case 2: 
                return new zzac[i];
            case 3: 
                return new zzae[i];
            case 4: 
                return new zzah[i];
            case 5: 
                return new LaunchOptions[i];
            case 6: 
                return new CastDevice[i];
            case 7: 
                return new Scope[i];
            case 8: 
                return new ClientIdentity[i];
            case 9: 
                return new BinderWrapper[i];
            
            // For an unknown kind the requested size is ignored and a zero-length Object array is
            // returned.
            default:
                return new Object[0];
        }
    }
}
