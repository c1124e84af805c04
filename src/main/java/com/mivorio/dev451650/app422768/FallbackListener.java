package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.view.View;

/**
 * Told by a network whether its ad came, so the next network can be tried.
 */
public interface FallbackListener {
    public void getNextFallbackNetwork(Activity activity, View parentView);

    public void resetFallbackIndex();
}
