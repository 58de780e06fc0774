/*
 * A single shared array holding one attribute resource id.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AttributeIds {
    public static final int[] attributeIds = new int[]{2130903850};
}
