/*
 * Same do-nothing AdNetwork shape as the banner variant: layout id 0 and false from availability,
 * view preparation and showing, so nothing is ever displayed.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullInterstitialAd extends AdNetwork
{
  @Override
  protected final int
  getLayoutResId()
  {
    return 0;
  }

  @Override
  protected final boolean
  isAvailable()
  {
    return false;
  }

  @Override
  protected final boolean
  prepareAdView(Activity activity, View view)
  {
    return false;
  }

  @Override
  public final boolean
  showAd(Activity activity, ViewGroup viewGroup, AdConfig adConfig)
  {
    return false;
  }
}
