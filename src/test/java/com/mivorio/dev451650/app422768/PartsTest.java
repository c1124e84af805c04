/*
 * Robolectric tests of helpers that no screen exercises, each checking exact values from inputs
 * built in the test. They cover the cubic ease-out curve, RotatedBitmap's raw and rotated sizes,
 * the two full-skip streams wrapped around a stream that never skips, and the Parcelable round
 * trip of an AudioItem that writes no data.
 */
package com.mivorio.dev451650.app422768;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Public calls that no screen shows. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void easeOutCubicRunsFromZeroToTheChange() {
        assertEquals(0f, Easing.easeOutCubic(0f, 1f, 2f), 0f);
        // At time 1 of 2 with a change of 1, the curve gives 1 − (1 − 1/2)³ = 0.875.
        assertEquals(0.875f, Easing.easeOutCubic(1f, 1f, 2f), 0f);
        assertEquals(3f, Easing.easeOutCubic(2f, 3f, 2f), 0f);
    }

    @Test
    public void rotatedBitmapBoundsFollowTheRotationAndANullBitmapKeepsThem() {
        RotatedBitmap rotated = new RotatedBitmap();
        rotated.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        assertEquals("100x50", rotated.scaledWidth + "x" + rotated.scaledHeight);
        rotated.rotation = 90;
        // The sizes are checked after setBitmap runs again with rotation 90 already set, and they
        // come out swapped.
        rotated.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        assertEquals("50x100", rotated.scaledWidth + "x" + rotated.scaledHeight);
        rotated.setBitmap(null);
        // A null bitmap leaves the raw 100x50 and rotated 50x100 sizes from before in place.
        assertEquals("100x50 50x100", rotated.width + "x" + rotated.height + " " + rotated.scaledWidth + "x" + rotated.scaledHeight);
    }

    /** A stream whose skip never moves. */
    static InputStream stubborn(int length) {
        return new ByteArrayInputStream(new byte[length]) {
            @Override
            public synchronized long skip(long n) {
                return 0;
            }
        };
    }

    @Test
    public void fullSkipStreamsReadPastAStubbornSkipAndStopAtTheEnd() throws IOException {
        InputStream[] streams = {new FullSkipInputStream(stubborn(10)), new FullSkipFilterStream(stubborn(10))};
        for (InputStream stream : streams) {
            assertEquals(4, stream.skip(4));
            assertEquals(0, stream.skip(0));
            // The inner skip always reports 0, so both wrappers must read instead: after 4 of the
            // 10 bytes are gone, a request for 8 gets only the 6 left, and read then finds the
            // end.
            assertEquals(6, stream.skip(8));
            assertEquals(-1, stream.read());
        }
    }

    @Test
    public void audioItemGoesThroughAParcelWithoutData() {
        Parcel parcel = Parcel.obtain();
        new AudioItem((byte) 0).writeToParcel(parcel, 0);
        assertEquals(0, parcel.dataSize());
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        // Reading ends exactly where writing ended, so the creator takes nothing beyond what the
        // parcel stored for the item.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(3, AudioItem.CREATOR.newArray(3).length);
    }
}
