/*
 * Four playback states; no transitions between them are defined in this enum.
 */
package com.mivorio.dev451650.app422768;

enum PlaybackState {
    Stopped, Preparing, Playing, Paused
}
