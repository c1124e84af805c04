package com.mivorio.dev451650.app422768;

/**
 * An AdFallbackManager slot that this app never fills.
 */
abstract class InterstitialAdNetwork extends AdNetwork {}
