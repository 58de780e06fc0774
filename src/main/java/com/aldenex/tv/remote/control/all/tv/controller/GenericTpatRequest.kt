/*
 * Serializable HTTP request description that defaults to GET; only attempt is mutable, so a retry
 * count can change in place.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import kotlinx.serialization.Serializable

@Serializable
data class GenericTpatRequest(
    val method: HttpMethod = HttpMethod.GET,
    val headers: Map<String, String>? = null,
    val body: String? = null,
    var attempt: Int = 0
)
