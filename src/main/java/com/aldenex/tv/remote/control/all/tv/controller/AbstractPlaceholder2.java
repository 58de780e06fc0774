/*
 * Abstract class with no members, fields or methods of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AbstractPlaceholder2 {
}
