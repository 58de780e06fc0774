/* Stand-in for the R8-renamed entry type SingletonRegistry caches per ServiceRegistry; no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class RegistryEntry {
}
