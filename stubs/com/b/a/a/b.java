/*
 * Stand-in for the XML rule library that the app names com.b.a.a (not served by any registry):
 * a rule that the parser d calls for the elements on its path.
 */
package com.b.a.a;

public interface b<T> {
    c a();

    String b();

    String[] c();

    void a(int index, String value, T obj);

    void a(String text, T obj);

    void a(boolean isStartTag, T obj);
}
