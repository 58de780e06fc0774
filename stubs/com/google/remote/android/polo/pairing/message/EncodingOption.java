// Replacement for the polo pairing library (Android TV remote pairing): how the pairing code is written (type, length).
package com.google.remote.android.polo.pairing.message;

public class EncodingOption {
    public enum EncodingType {
        ENCODING_UNKNOWN(0), ENCODING_ALPHANUMERIC(1), ENCODING_NUMERIC(2), ENCODING_HEXADECIMAL(3), ENCODING_QRCODE(4);

        private final int value;

        EncodingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static EncodingType fromValue(int value) {
            for (EncodingType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return ENCODING_UNKNOWN;
        }
    }

    private final EncodingType type;
    private final int symbolLength;

    public EncodingOption(EncodingType type, int symbolLength) {
        this.type = type;
        this.symbolLength = symbolLength;
    }

    public EncodingType getType() {
        return type;
    }

    public int getSymbolLength() {
        return symbolLength;
    }
}
