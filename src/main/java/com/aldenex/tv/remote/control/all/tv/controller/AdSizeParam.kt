/*
 * Serializable width and height pair, both plain integers.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeParam(val width: Int, val height: Int)
