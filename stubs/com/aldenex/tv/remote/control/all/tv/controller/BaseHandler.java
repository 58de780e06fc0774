/* Stand-in for the library base class of DefaultHandler (R8-renamed); it declares no members the app uses. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class BaseHandler {
}
