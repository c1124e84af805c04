/*
 * Parcelable creator for AudioItem; createFromParcel builds an item through its byte-marker
 * constructor without reading the parcel.
 */
package com.mivorio.dev451650.app422768;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    @Override
    public AudioItem createFromParcel(final Parcel source) {
        return new AudioItem((byte) 0);
    }

    @Override
    public AudioItem[] newArray(final int size) {
        return new AudioItem[size];
    }
}
