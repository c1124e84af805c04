/*
 * Stand-in for the XML rule library that the app names com.b.a.a (not served by any registry):
 * the kind of a rule.
 */
package com.b.a.a;

public enum c {
    /** Called at an element's start and end. */
    TAG,
    /** Called with the listed attributes at an element's start. */
    ATTRIBUTE,
    /** Called with an element's whole text at its end. */
    CHARACTER
}
