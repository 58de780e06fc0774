/*
 * Serializable request body holding an optional SDK user agent string.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import kotlinx.serialization.Serializable

@Serializable
data class RtbRequest(
    val sdkUserAgent: String? = null,
)
