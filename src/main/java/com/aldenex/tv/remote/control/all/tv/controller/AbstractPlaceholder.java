/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AbstractPlaceholder {
}
