package com.mivorio.dev451650.app422768;

/**
 * Five plain constants with no fields or methods; the code reading them gives them meaning.
 */
public enum RunPolicy {
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED,
    HANDLED_BY_SUBCLASS
}
