/*
 * Hides the given SlidingPanel with View.GONE once an animation finishes; start and repeat do
 * nothing, so the panel stays visible while the animation runs.
 */
package com.mivorio.dev451650.app422768;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener
  implements Animation.AnimationListener
{
  final SlidingPanel panel;

  PanelHideListener(SlidingPanel aPanel)
  {
    panel = aPanel;
  }

  @Override
  public final void
  onAnimationEnd(Animation animation)
  {
    panel.setVisibility(View.GONE);
  }

  @Override
  public final void
  onAnimationRepeat(Animation animation)
  {
  }

  @Override
  public final void
  onAnimationStart(Animation animation)
  {
  }
}
