/* Stand-in for the R8-renamed owner TaggedKey is keyed by: equality by identity, ref feeds the hash. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class Owner {
    public Object ref;
}
