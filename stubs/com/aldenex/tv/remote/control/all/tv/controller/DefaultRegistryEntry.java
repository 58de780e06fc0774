/* Stand-in for the R8-renamed default entry SingletonRegistry creates for a ServiceRegistry: it keeps that key. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class DefaultRegistryEntry extends RegistryEntry {
    public final ServiceRegistry registry;

    public DefaultRegistryEntry(ServiceRegistry registry) {
        this.registry = registry;
    }
}
