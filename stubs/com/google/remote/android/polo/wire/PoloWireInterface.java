// Replacement for the polo pairing library (Android TV remote pairing): reads and writes pairing messages in one wire format.
package com.google.remote.android.polo.wire;

import com.google.remote.android.polo.pairing.message.EncodingOption;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class PoloWireInterface {
    public static final int TYPE_PAIRING_REQUEST = 10;
    public static final int TYPE_PAIRING_REQUEST_ACK = 11;
    public static final int TYPE_OPTIONS = 20;
    public static final int TYPE_CONFIGURATION = 30;
    public static final int TYPE_CONFIGURATION_ACK = 31;
    public static final int TYPE_SECRET = 40;
    public static final int TYPE_SECRET_ACK = 41;
    public static final int STATUS_OK = 200;
    public static final int ROLE_INPUT = 1;
    public static final int ROLE_OUTPUT = 2;

    /** One pairing message; only the fields of its type are set. */
    public static class Message {
        public int type;
        public int status = STATUS_OK;
        public String serviceName;
        public String clientName;
        public String serverName;
        public final List<EncodingOption> inputEncodings = new ArrayList<>();
        public final List<EncodingOption> outputEncodings = new ArrayList<>();
        public int preferredRole;
        public EncodingOption encoding;
        public int clientRole;
        public byte[] secret;

        public Message(int type) {
            this.type = type;
        }
    }

    public abstract void sendMessage(Message message) throws IOException;

    public abstract Message getNextMessage() throws IOException;
}
