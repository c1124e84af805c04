/*
 * Final class with no members and only the default constructor.
 */
package com.mivorio.dev451650.app422768;

public final class EmptyHolder {}
