package com.mivorio.dev451650.app422768;

public final class Easing {
    // Cubic ease-out from 0: c * ((t / d - 1)^3 + 1)
    public static float easeOutCubic(float t, final float c, final float d) {
        // Example: with c = 1 and d = 2, t = 1 gives (-0.5)^3 + 1 = 0.875. t = 0 gives 0 and t = d
        // gives c.
        return ((t = t / d - 1.0f) * t * t + 1.0f) * c + 0.0f;
    }
}
