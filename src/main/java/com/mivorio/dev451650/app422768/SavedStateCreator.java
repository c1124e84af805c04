/*
 * Rebuilds SlidingPanel.SavedState from a Parcel through its two-argument constructor, passing
 * byte 0, and allocates typed arrays for Parcelable.
 */
package com.mivorio.dev451650.app422768;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
  implements Parcelable.Creator
{
  @Override
  public final Object
  createFromParcel(Parcel parcel)
  {
    return new SlidingPanel.SavedState(parcel, (byte) 0);
  }

  @Override
  public final Object[]
  newArray(int size)
  {
    return new SlidingPanel.SavedState[size];
  }
}
