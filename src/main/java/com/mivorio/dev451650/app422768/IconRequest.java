/*
 * One queued icon load: the index into the icon array, the target to notify, and the owning
 * loader.
 */
package com.mivorio.dev451650.app422768;

final class IconRequest {
    public DrawableTarget target;
    public int iconIndex;

    private IconRequest(final IconLoader owner) {
        this.owner = owner;
    }

    IconRequest(final IconLoader owner, final byte marker) {
        this(owner);
    }

    final IconLoader owner;
}
