/* Stand-in for the R8-renamed tag type ValueHolder2 pairs with a value; no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class Tag {
}
