/*
 * Builds a sequence message of the fixed integer 1024 followed by three integers given to the
 * constructor. They are kept in that order as modulus, publicExponent and privateExponent.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.math.BigInteger;

public final class RsaKeyMessage extends AbstractEncodable {
    public final IntegerElement modulus;
    public final IntegerElement publicExponent;
    public final IntegerElement privateExponent;

    public RsaKeyMessage(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3) {
        IntegerElement element = new IntegerElement();
        // toByteArray gives the minimal big-endian two's-complement form, so a value whose top bit
        // is set gains a leading zero byte; for example, 255 becomes 00 FF.
        element.bytes = bigInteger.toByteArray();
        this.modulus = element;
        IntegerElement element2 = new IntegerElement();
        element2.bytes = bigInteger2.toByteArray();
        this.publicExponent = element2;
        IntegerElement element3 = new IntegerElement();
        element3.bytes = bigInteger3.toByteArray();
        this.privateExponent = element3;
    }

    @Override
    public final AbstractMessage buildPrimitive() {
        CallbackAdapter callbackAdapter = new CallbackAdapter(1);
        // The order of these calls is the order of elements in the encoded sequence.
        callbackAdapter.addItem(new IntegerElement(1024));
        callbackAdapter.addItem(this.modulus);
        callbackAdapter.addItem(this.publicExponent);
        callbackAdapter.addItem(this.privateExponent);
        return new SequenceMessage(callbackAdapter);
    }
}
