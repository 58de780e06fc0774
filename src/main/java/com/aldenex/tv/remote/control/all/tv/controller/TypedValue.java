/*
 * Encodable value tagged with an int kind, rendered as text according to that kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TypedValue extends AbstractEncodable
        implements TypedSource {

    public int			kind;
    public AbstractEncodable 			value;

    @Override
    public final AbstractMessage buildPrimitive()
    {
        // The explicit flag is true only for kind 4.
        if (kind == 4)
        {
            return new TaggedValue(true, kind, value);
        }
        else
        {
            return new TaggedValue(false, kind, value);
        }
    }

    @Override
    public final String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(kind);
        sb.append(": ");
        // Kinds 1, 2 and 6 print as UTF-8 strings, kind 4 goes through ValueFormatter, and any
        // other kind uses value.toString(); kind 2 with "host" gives "2: host".
        switch (kind) {
            case 1:
            case 2:
                sb.append(Asn1Utf8String.getInstance(value).string);
                break;
            case 4:
                sb.append(ValueFormatter.format(value).toString());
                break;
            case 6:
                sb.append(Asn1Utf8String.getInstance(value).string);
                break;
            default:
                sb.append(value.toString());
                break;
        }

        return sb.toString();
    }
}
