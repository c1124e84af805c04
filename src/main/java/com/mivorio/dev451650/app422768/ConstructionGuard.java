/*
 * Final class whose only constructor usable outside it takes an ignored byte marker.
 */
package com.mivorio.dev451650.app422768;

public final class ConstructionGuard {
    private ConstructionGuard() {}

    ConstructionGuard(final byte marker) {
        this();
    }
}
