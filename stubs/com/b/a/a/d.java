/*
 * Stand-in for the XML rule library that the app names com.b.a.a (not served by any registry):
 * the parser. It reads a document with Android's XmlPullParser, namespaces on, and calls the rules
 * whose path is the current element's, in the order of the list. An element's text is all the text
 * inside it, its children's included.
 */
package com.b.a.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class d<T> {
    private final List<b<T>> rules;

    public d(List<b<T>> rules) {
        this.rules = rules;
    }

    public void a(InputStream in, T obj) throws XmlPullParserException, IOException {
        final XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        final ArrayList<String> paths = new ArrayList<String>();
        final ArrayList<StringBuilder> texts = new ArrayList<StringBuilder>();
        String path = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                paths.add(path);
                texts.add(new StringBuilder());
                path = path + "/" + name(parser.getNamespace(), parser.getName());
                for (final b<T> rule : rules) {
                    if (!rule.b().equals(path)) {
                        continue;
                    }
                    if (rule.a() == c.TAG) {
                        rule.a(true, obj);
                    } else if (rule.a() == c.ATTRIBUTE) {
                        final String[] attributes = rule.c();
                        for (int i = 0; i < attributes.length; i++) {
                            rule.a(i, attribute(parser, attributes[i]), obj);
                        }
                    }
                }
            } else if (event == XmlPullParser.TEXT) {
                for (final StringBuilder text : texts) {
                    text.append(parser.getText());
                }
            } else if (event == XmlPullParser.END_TAG) {
                final String text = texts.remove(texts.size() - 1).toString();
                for (final b<T> rule : rules) {
                    if (!rule.b().equals(path)) {
                        continue;
                    }
                    if (rule.a() == c.CHARACTER) {
                        rule.a(text, obj);
                    } else if (rule.a() == c.TAG) {
                        rule.a(false, obj);
                    }
                }
                path = paths.remove(paths.size() - 1);
            }
        }
    }

    private static String name(String namespace, String name) {
        return namespace == null || namespace.isEmpty() ? name : "[" + namespace + "]" + name;
    }

    /** "[uri]name" is looked up in that namespace, a plain "name" among attributes of none. */
    private static String attribute(XmlPullParser parser, String attribute) {
        final int end = attribute.startsWith("[") ? attribute.indexOf(']') : -1;
        if (end < 0) {
            return parser.getAttributeValue("", attribute);
        }
        return parser.getAttributeValue(attribute.substring(1, end), attribute.substring(end + 1));
    }
}
