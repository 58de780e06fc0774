package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * An XML element. Two forms share this class: the JDOM element that SharedHelper.createElement
 * builds (name, namespace, content, attributes lists), and the parsed element of the small XML
 * tree JsonParserFactory reads from a Roku ECP answer (children, attributeList, text), where
 * parentNode is the element above (the document node for the root element).
 */
public class JsonNode {
    public java.util.List additionalNamespaces;
    public java.util.List attributes;
    public java.util.List content;
    public java.lang.Object name;
    public java.lang.Object namespace;
    public java.lang.Object parentNode;

    /** Parsed form: the child elements, in document order. */
    public final NodeList children = new NodeList();
    /** Parsed form: the attributes of the element. */
    public final AttributeList attributeList = new AttributeList();
    /** Parsed form: the text directly inside this element. */
    public final StringBuilder ownText = new StringBuilder();

    /** JDOM form: the attribute list (SharedHelper reads it only when attributes were added; none are). */
    public com.aldenex.tv.remote.control.all.tv.controller.AttributeNodeList getAttributeNodeList() {
        return null;
    }

    /** The document's root element (for the document node JsonParserFactory.parse returns); an empty element when there is none. */
    public JsonNode root() {
        if (!this.children.isEmpty()) {
            return this.children.get(0);
        }
        JsonNode empty = new JsonNode();
        empty.name = "";
        empty.parentNode = this;
        return empty;
    }

    /** The first child element with this name, or null. */
    public com.aldenex.tv.remote.control.all.tv.controller.JsonNode child(java.lang.String name) {
        for (JsonNode node : this.children) {
            if (name.equals(node.name)) {
                return node;
            }
        }
        return null;
    }

    public AttributeList attributes() {
        return this.attributeList;
    }

    /** The text of the element and all elements inside it, with runs of white space made one space and the ends trimmed. */
    public String text() {
        StringBuilder all = new StringBuilder();
        appendText(all);
        return all.toString().replaceAll("\\s+", " ").trim();
    }

    private void appendText(StringBuilder out) {
        out.append(this.ownText);
        for (JsonNode node : this.children) {
            out.append(' ');
            node.appendText(out);
        }
    }

    /** The attribute with this name, or null. */
    public java.lang.Object attribute(java.lang.String name) {
        int index = this.attributeList.indexOf(name, KeyMode.DEFAULT);
        return index < 0 ? null : this.attributeList.entries[index];
    }
}
