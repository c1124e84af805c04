package com.mivorio.dev451650.app422768;

/**
 * An interface that allows optional configuration of whether the associated share button should be enabled.
 */
public interface ShareGuard {
  /**
   * Returning false disables the share button.
   */
  boolean isAllowed();
}
