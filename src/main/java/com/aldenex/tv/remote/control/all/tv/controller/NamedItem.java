/*
 * Contract for objects that expose a name through getName().
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface NamedItem {
    String getName();
}
