/*
 * Property reference not bound to any receiver: it passes ReferenceReceiver.NO_RECEIVER, the
 * owning class, the property name and its signature, with 0 as the last argument, up to
 * PropertyReferenceBase.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class NoReceiverProperty extends PropertyReferenceBase implements Accessible {
    public NoReceiverProperty(Class owner, String name, String signature) {
        super(ReferenceReceiver.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override 
    public final void getGetter() {
        ((Accessible) getReflected()).getGetter();
    }

    @Override 
    public final Reflected computeReflected() {
        TypeUtils2.factory.getClass();
        return this;
    }

    @Override 
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }
}
