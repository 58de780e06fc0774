/*
 * Encodable structure of four settings; when built, it writes only the fields that differ from
 * their defaults, each explicitly tagged, into a sequence message.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class RetryConfig extends AbstractEncodable {

    public static final AlgorithmIdentifier defaultPrimary =
            new AlgorithmIdentifier(PrimaryOids.primaryOid, new EmptyBytesMessage());
    public static final AlgorithmIdentifier defaultSecondary =
            new AlgorithmIdentifier(SecondaryOids.secondaryOid, defaultPrimary);
    /**
     * Defaults of 20 and 1; fields equal to these are left out of the encoding.
     */
    public static final IntegerValue defaultRetries = new IntegerValue(20);
    public static final IntegerValue defaultDelay = new IntegerValue(1);

    public AlgorithmIdentifier primary;
    public AlgorithmIdentifier secondary;
    public IntegerValue retries;
    public IntegerValue delay;

    @Override
    public final AbstractMessage buildPrimitive() {
        // Items are added in tag order 0 to 3, which fixes their order in the resulting sequence.
        CallbackAdapter abstractEncodableVector = new CallbackAdapter(1);
        AbstractEncodable primaryValue = this.primary;
        // A field equal to its default is skipped: with every field at its default the result is
        // an empty sequence, and with only retries set to 32, only tag 2 is written.
        if (!primaryValue.equals(defaultPrimary)) {
            abstractEncodableVector.addItem(new TaggedValue(true, 0, primaryValue));
        }
        AbstractEncodable secondaryValue = this.secondary;
        if (!secondaryValue.equals(defaultSecondary)) {
            abstractEncodableVector.addItem(new TaggedValue(true, 1, secondaryValue));
        }
        Value retriesValue = this.retries;
        if (!retriesValue.equals(defaultRetries)) {
            abstractEncodableVector.addItem(new TaggedValue(true, 2, retriesValue));
        }
        Value delayValue = this.delay;
        if (!delayValue.equals(defaultDelay)) {
            abstractEncodableVector.addItem(new TaggedValue(true, 3, delayValue));
        }
        return new SequenceMessage(abstractEncodableVector);
    }
}
