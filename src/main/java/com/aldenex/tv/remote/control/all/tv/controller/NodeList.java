package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/** The child elements of a parsed XML element. */
public final class NodeList extends ArrayList<JsonNode> {
}
