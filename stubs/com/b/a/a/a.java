/*
 * Stand-in for the XML rule library that the app names com.b.a.a (not served by any registry):
 * the base rule. Subclasses override the callbacks of their kind; the others do nothing.
 */
package com.b.a.a;

public abstract class a<T> implements b<T> {
    private final c type;
    private final String path;
    private final String[] attributes;

    /**
     * path is "/name" or "/[namespace-uri]name" for each element from the root. attributes are
     * "name" or "[namespace-uri]name"; ATTRIBUTE rules get them by index in this order.
     */
    public a(c type, String path, String... attributes) {
        this.type = type;
        this.path = path;
        this.attributes = attributes;
    }

    @Override
    public c a() {
        return type;
    }

    @Override
    public String b() {
        return path;
    }

    @Override
    public String[] c() {
        return attributes;
    }

    /** ATTRIBUTE: once for each listed attribute, in the listed order, null where it is absent. */
    @Override
    public void a(int index, String value, T obj) {
    }

    /** CHARACTER: the element's whole text. */
    @Override
    public void a(String text, T obj) {
    }

    /** TAG: true at the element's start, false at its end. */
    @Override
    public void a(boolean isStartTag, T obj) {
    }
}
