/*
 * Marker interface that gives ad callbacks the kotlinx coroutines Flow type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.flow.Flow;

public interface AdCallbackContract extends Flow {
}
