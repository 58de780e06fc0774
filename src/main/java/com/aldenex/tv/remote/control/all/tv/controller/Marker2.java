/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Marker2 {
    
}
