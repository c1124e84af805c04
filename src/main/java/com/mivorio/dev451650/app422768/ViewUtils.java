/*
 * A static wrapper that forwards an id lookup to the given view's findViewById.
 */
package com.mivorio.dev451650.app422768;

import android.view.View;

final class ViewUtils {
    /**
     * The view with that id inside view, or null.
     */
    static View findView(final View view, final int id) {
        return view.findViewById(id);
    }
}
