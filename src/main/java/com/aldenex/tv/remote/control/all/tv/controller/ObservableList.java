/*
 * A List type that also carries the MappedMarker interface and adds no methods.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

public interface ObservableList extends List, MappedMarker {
}
