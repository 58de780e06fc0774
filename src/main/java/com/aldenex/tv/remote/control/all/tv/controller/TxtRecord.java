/*
 * DNS TXT resource record holding raw bytes. It always keeps a non-null array and shortens the
 * text in debug output. It reports itself as shared and as neither unique nor authoritative. To
 * answer, it builds a service-info set from its bytes; it compares with other records by byte
 * content and writes its bytes as the record data.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Collections;

public final class TxtRecord extends ResourceRecord {

    public final byte[] data;

    public TxtRecord(String name, RecordClass recordClass, boolean unique, int ttl, byte[] data) {
        super(name, RecordType.TYPE_TXT, recordClass, unique, ttl);
        // Null or empty input becomes EMPTY_BYTES, so data is never null afterwards; a non-empty
        // array is kept by reference, not copied.
        this.data = (data == null || data.length <= 0) ? EMPTY_BYTES : data;
    }

    @Override
    public final void appendFields(StringBuilder sb) {
        super.appendFields(sb);

        // Data longer than 20 bytes shows only its first 17 bytes followed by '...'. For example,
        // 25 bytes print 17 bytes plus the ellipsis, while 20 bytes print in full. Bytes are
        // decoded with the platform default charset.
        String text = this.data.length > 20 ? new String(this.data, 0, 17) + "..." : new String(this.data);
        sb.append(" text: '").append(text).append("'");
    }

    @Override
    public final boolean isSharedRecord() {
        return true;
    }

    @Override
    public final boolean isUnique(ServiceRegistry registry) {
        return false;
    }

    @Override
    public final boolean isAuthoritative(ServiceRegistry registry) {
        return false;
    }

    @Override
    public final RecordEvent createResponse(ServiceRegistry registry) {
        ServiceInfoHolder set = createRecordSet(false);
        // The set's state is bound to the registry before the set is wrapped in the event.
        set.state.registry = registry;
        return new RecordEvent(registry, set.getType(), set.getName(), set);
    }

    @Override
    public final ServiceInfoHolder createRecordSet(boolean shared) {
        // Wraps nameMap in a read-only view and passes zeros for the three numeric arguments,
        // along with the record's bytes.
        return new ServiceInfoHolder(Collections.unmodifiableMap(nameMap), 0, 0, 0, shared, data);
    }

    @Override
    public final boolean equalsRecord(ResourceRecord record) {
        if (!(record instanceof TxtRecord)) {
            return false;
        }
        TxtRecord other = this;
        TxtRecord txt = (TxtRecord) record;
        byte[] dataBytes = other.data;
        if (dataBytes == null && txt.data != null) {
            return false;
        }
        // Records of different lengths are never equal.
        if (txt.data.length != dataBytes.length) {
            return false;
        }
        // Compares bytes from last to first; the first mismatch returns false.
        for (int i = dataBytes.length; i-- > 0; ) {
            if (txt.data[i] != dataBytes[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void writeTo(RecordWriter out) {
        byte[] bytes = this.data;
        // Writes the whole array together with its length.
        out.writeBytes(bytes.length, bytes);
    }
}
