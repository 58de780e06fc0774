/*
 * Declares no methods; implementing it only tags a class with this type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface MarkerInterface3 {
}
