/*
 * Combines the Accessor and ValueTransform contracts and adds one void, parameterless getGetter
 * method.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Accessible extends Accessor, ValueTransform {
    void getGetter();
}
