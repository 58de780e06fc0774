/*
 * Holds the schema description of a protobuf message: its syntax, whether MessageSet wire format
 * is used, the field infos, the checkInitialized int array and the default instance. All values
 * are fixed at construction. The arrays are stored and returned as given, so callers share the
 * same arrays. The static newBuilder methods hand out a StructuralMessageInfo.Builder for
 * assembling such info.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.FieldInfo;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;
import com.google.protobuf.StructuralMessageInfo;

public final class ProtoMessageInfo2 implements MessageSchemaInfo
{
    private final int[] checkInitialized;
    private final MessageLite defaultInstance;
    private final FieldInfo[] fields;
    private final boolean messageSetWireFormat;
    private final ProtoSyntax syntax;
    
    public ProtoMessageInfo2(final ProtoSyntax syntax, final boolean messageSetWireFormat, final int[] checkInitialized, final FieldInfo[] fields, final Object o) {
        this.syntax = syntax;
        this.messageSetWireFormat = messageSetWireFormat;
        this.checkInitialized = checkInitialized;
        this.fields = fields;
        // A null default instance fails here with NullPointerException naming defaultInstance; a
        // value that is not a MessageLite throws ClassCastException at the cast.
        this.defaultInstance = Internal.checkNotNull((MessageLite)o, "defaultInstance");
    }
    
    public static StructuralMessageInfo.Builder newBuilder() {
        return new StructuralMessageInfo.Builder();
    }
    
    /**
     * n is the expected number of fields, used to size the builder.
     */
    public static StructuralMessageInfo.Builder newBuilder(final int n) {
        return new StructuralMessageInfo.Builder(n);
    }
    
    public int[] getCheckInitialized() {
        return this.checkInitialized;
    }
    
    @Override
    public MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }
    
    public FieldInfo[] getFields() {
        return this.fields;
    }
    
    @Override
    public ProtoSyntax getSyntax() {
        return this.syntax;
    }
    
    @Override
    public boolean isMessageSetWireFormat() {
        return this.messageSetWireFormat;
    }
}
