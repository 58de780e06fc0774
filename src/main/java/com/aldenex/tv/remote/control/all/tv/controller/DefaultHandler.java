/*
 * A concrete, final BaseHandler that adds no members of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class DefaultHandler extends BaseHandler {
}
