/* Stand-in for the R8-renamed library registry DefaultInstanceHolder creates once; no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class Registry {
}
