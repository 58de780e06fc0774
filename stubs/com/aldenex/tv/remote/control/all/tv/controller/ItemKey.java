/* Stand-in for the R8-renamed key type FlaggedKey pairs with its flag; only equals/hashCode (Object's) are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class ItemKey {
}
