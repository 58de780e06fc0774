/*
 * Factory whose create builds a ComponentBuilder from the host's context and the ComponentType the
 * host returns from getOrBuild.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ComponentFactory extends BaseAdFactory {
    final AdHost host;

    public ComponentFactory(AdHost adHost) {
        super(adHost, false, 1, null);
        host = adHost;
    }

    @Override
    public Builder create() {
        return new ComponentBuilder(host.ctx, (ComponentType) host.getOrBuild(ComponentType.class));
    }
}
