package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class XmlChecker {
    public static java.lang.String checkCharacterData(java.lang.String p0) { return null; }
    public static java.lang.String checkXmlName(java.lang.String p0) { return null; }
    public static java.lang.String checkPublicId(java.lang.String p0) { return null; }
    public static java.lang.String checkElementName(java.lang.String p0) { return null; }
    public static java.lang.String checkAdditionalNamespaces(com.aldenex.tv.remote.control.all.tv.controller.XmlNamespace p0, Object p1, int p2) { return null; }
    public static java.lang.String checkAttributeNamespace(com.aldenex.tv.remote.control.all.tv.controller.XmlNamespace p0, java.lang.Object p1) { return null; }
}
