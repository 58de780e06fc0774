/* Stand-in for the parser-factory provider interface XmlParserHolder implements (R8-renamed): hands out its SAXParserFactory. */
package com.aldenex.tv.remote.control.all.tv.controller;

import javax.xml.parsers.SAXParserFactory;

public interface Parser {
    SAXParserFactory getParserFactory();
}
