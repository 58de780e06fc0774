/*
 * An enum singleton that creates one SAXParserFactory when the class initializes and returns that
 * same instance from getParserFactory. The factory is namespace-aware, validating and, where
 * supported, set not to resolve external general entities.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import javax.xml.parsers.SAXParserFactory;

public enum XmlParserHolder implements Parser {
    INSTANCE;

    public final SAXParserFactory parserFactory;

    XmlParserHolder() {
        SAXParserFactory newInstance = SAXParserFactory.newInstance();
        newInstance.setNamespaceAware(true);
        newInstance.setValidating(true);
        // If the factory does not support this feature, setFeature throws. The exception is
        // swallowed and the factory is kept with its default entity handling.
        try {
            // Do not resolve external general entities.
            newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Exception e) {
            e.getMessage();
        }
        this.parserFactory = newInstance;
    }

    @Override
    public final SAXParserFactory getParserFactory() {
        return this.parserFactory;
    }
}
