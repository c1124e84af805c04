package com.mivorio.dev451650.app422768;

/**
 * Which way AdNetwork.showAd slides a shown ad out.
 */
public enum AdConfig {
    DOWN,
    UP
}
