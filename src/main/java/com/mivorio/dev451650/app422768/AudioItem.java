package com.mivorio.dev451650.app422768;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no data: nothing is written to a parcel and nothing is read back.
 */
final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem(final byte unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }
}
