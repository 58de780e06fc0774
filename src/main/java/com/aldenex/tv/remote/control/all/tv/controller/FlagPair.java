/*
 * Two mutable flags, both false at creation, shared by reference.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class FlagPair {
    public boolean pending = false;
    public boolean finished = false;
}
