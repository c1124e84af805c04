/*
 * Implementations return an array of class-name strings for a given Context.
 */
package com.mivorio.dev451650.app422768;

import android.content.Context;

public interface ClassNamesProvider {
    public String[] getClassNamesArray(Context context);
}
