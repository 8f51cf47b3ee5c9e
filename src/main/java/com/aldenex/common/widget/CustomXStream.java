package com.aldenex.common.widget;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.HierarchicalStreamDriver;
import com.thoughtworks.xstream.io.xml.DomDriver;

/**
 * The XStream the app reads and writes its XML with: it is configured (see configure), reads the
 * XStream annotations of the classes it meets on its own, and skips XML elements that have no
 * field in the target class, so new elements in a server reply do not break parsing.
 */
public class CustomXStream extends XStream {

    public CustomXStream() {
        this(new DomDriver());
    }

    public CustomXStream(HierarchicalStreamDriver driver) {
        super(driver);
        configure(this);
        autodetectAnnotations(true);
        ignoreUnknownElements();
    }

    /**
     * Lets xstream create the app's own classes when reading XML. XStream 1.4.18 and later only
     * read standard Java types (strings, numbers, dates, collections, ...) unless more types are
     * allowed; every entity the app parses lives under com.galvalix or com.aldenex.
     */
    public static void configure(XStream xstream) {
        xstream.allowTypesByWildcard(new String[]{"com.galvalix.**", "com.aldenex.**"});
    }
}
