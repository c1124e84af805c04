/*
 * Holds one shared ConstructionGuard instance, created when this class initializes.
 */
package com.mivorio.dev451650.app422768;

final class ConstructionGuardHolder {
    public static final ConstructionGuard guard = new ConstructionGuard((byte) 0);
}
