/*
 * Two shared mutable counters start at zero, and isEnabled always returns false.
 */
package com.mivorio.dev451650.app422768;

public final class FeatureFlags {
    public static int adRequested = 0;
    public static int adShown = 0;

    public static boolean isEnabled() {
        return false;
    }
}
