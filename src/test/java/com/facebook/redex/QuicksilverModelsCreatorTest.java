/*
 * Round-trips share media models through a Parcel and their own creators. It also checks that a
 * QuicksilverModelsCreator built with an int produces the model, or the array, that the int
 * selects.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.quicksilver.common.sharing.GamesContextPickerFilterParams;
import com.facebook.quicksilver.sharing.InstantGameImageShareMedia;
import com.facebook.quicksilver.sharing.InstantGameVideoShareMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverModelsCreatorTest {
    /**
     * The creator is passed as a raw type, so the result comes back as Object and each caller
     * casts it.
     */
    private static Object roundTrip(Parcelable model, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is reset to 0 before the
        // creator reads from the start.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void eachKindReadsBackItsOwnModel() {
        assertEquals("data:image", ((InstantGameImageShareMedia) roundTrip(new InstantGameImageShareMedia("data:image"), InstantGameImageShareMedia.CREATOR)).image);
        assertEquals(Uri.parse("https://v/clip.mp4"), ((InstantGameVideoShareMedia) roundTrip(new InstantGameVideoShareMedia(Uri.parse("https://v/clip.mp4")), InstantGameVideoShareMedia.CREATOR)).uri);
        // Kind 1 reads a GamesContextPickerFilterParams even from a fresh, empty parcel. Kind 9
        // makes DialogConfig arrays, here of length 2.
        assertTrue(new QuicksilverModelsCreator(1).createFromParcel(Parcel.obtain()) instanceof GamesContextPickerFilterParams);
        assertTrue(new QuicksilverModelsCreator(9).newArray(2) instanceof com.facebook.rapidreporting.model.DialogConfig[]);
    }
}
