// Replacement for the polo pairing library (Android TV remote pairing): the two pairing wire formats. PROTOCOL_BUFFERS (remote
// v2) sends varint-length-prefixed "OuterMessage" protobufs; JSON (v1) sends 4-byte big-endian length-prefixed JSON objects.
package com.google.remote.android.polo.wire;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.remote.android.polo.pairing.PairingContext;
import com.google.remote.android.polo.pairing.message.EncodingOption;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public enum WireFormat {
    JSON, PROTOCOL_BUFFERS;

    public PoloWireInterface getWireInterface(PairingContext context) {
        return this == JSON ? new JsonWire(context.getInputStream(), context.getOutputStream())
                : new ProtobufWire(context.getInputStream(), context.getOutputStream());
    }

    // ------------------------------------------------------------------ protocol buffers

    static final class ProtobufWire extends PoloWireInterface {
        private final InputStream in;
        private final OutputStream out;

        ProtobufWire(InputStream in, OutputStream out) {
            this.in = in;
            this.out = out;
        }

        private static byte[] encoding(EncodingOption option) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream o = CodedOutputStream.newInstance(bytes);
            o.writeEnum(1, option.getType().getValue());
            o.writeUInt32(2, option.getSymbolLength());
            o.flush();
            return bytes.toByteArray();
        }

        @Override
        public void sendMessage(Message message) throws IOException {
            ByteArrayOutputStream innerBytes = new ByteArrayOutputStream();
            CodedOutputStream inner = CodedOutputStream.newInstance(innerBytes);
            switch (message.type) {
                case TYPE_PAIRING_REQUEST:
                    inner.writeString(1, message.serviceName);
                    if (message.clientName != null) {
                        inner.writeString(2, message.clientName);
                    }
                    break;
                case TYPE_OPTIONS:
                    for (EncodingOption option : message.inputEncodings) {
                        inner.writeByteArray(1, encoding(option));
                    }
                    for (EncodingOption option : message.outputEncodings) {
                        inner.writeByteArray(2, encoding(option));
                    }
                    inner.writeEnum(3, message.preferredRole);
                    break;
                case TYPE_CONFIGURATION:
                    inner.writeByteArray(1, encoding(message.encoding));
                    inner.writeEnum(2, message.clientRole);
                    break;
                case TYPE_SECRET:
                    inner.writeByteArray(1, message.secret);
                    break;
                default:
                    break;
            }
            inner.flush();
            ByteArrayOutputStream outerBytes = new ByteArrayOutputStream();
            CodedOutputStream outer = CodedOutputStream.newInstance(outerBytes);
            outer.writeUInt32(1, 2);
            outer.writeEnum(2, message.status);
            outer.writeByteArray(message.type, innerBytes.toByteArray());
            outer.flush();
            byte[] body = outerBytes.toByteArray();
            CodedOutputStream framed = CodedOutputStream.newInstance(out);
            framed.writeUInt32NoTag(body.length);
            framed.writeRawBytes(body);
            framed.flush();
            out.flush();
        }

        private static EncodingOption readEncoding(byte[] bytes) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            int type = 0;
            int length = 0;
            int tag;
            while ((tag = in.readTag()) != 0) {
                if (tag == 8) {
                    type = in.readEnum();
                } else if (tag == 16) {
                    length = in.readUInt32();
                } else {
                    in.skipField(tag);
                }
            }
            return new EncodingOption(EncodingOption.EncodingType.fromValue(type), length);
        }

        @Override
        public Message getNextMessage() throws IOException {
            int first = in.read();
            if (first == -1) {
                throw new EOFException();
            }
            int size = CodedInputStream.readRawVarint32(first, in);
            byte[] body = new byte[size];
            new DataInputStream(in).readFully(body);
            CodedInputStream outer = CodedInputStream.newInstance(body);
            Message message = new Message(0);
            int tag;
            while ((tag = outer.readTag()) != 0) {
                int field = tag >>> 3;
                if (field == 2 && (tag & 7) == 0) {
                    message.status = outer.readEnum();
                } else if (field >= 10 && (tag & 7) == 2) {
                    message.type = field;
                    CodedInputStream inner = CodedInputStream.newInstance(outer.readByteArray());
                    int t;
                    while ((t = inner.readTag()) != 0) {
                        int f = t >>> 3;
                        if (field == TYPE_PAIRING_REQUEST_ACK && f == 1) {
                            message.serverName = inner.readString();
                        } else if (field == TYPE_OPTIONS && (f == 1 || f == 2)) {
                            (f == 1 ? message.inputEncodings : message.outputEncodings).add(readEncoding(inner.readByteArray()));
                        } else if (field == TYPE_OPTIONS && f == 3) {
                            message.preferredRole = inner.readEnum();
                        } else if (field == TYPE_CONFIGURATION && f == 1) {
                            message.encoding = readEncoding(inner.readByteArray());
                        } else if (field == TYPE_CONFIGURATION && f == 2) {
                            message.clientRole = inner.readEnum();
                        } else if ((field == TYPE_SECRET || field == TYPE_SECRET_ACK) && f == 1) {
                            message.secret = inner.readByteArray();
                        } else {
                            inner.skipField(t);
                        }
                    }
                } else {
                    outer.skipField(tag);
                }
            }
            return message;
        }
    }

    // ------------------------------------------------------------------ JSON

    static final class JsonWire extends PoloWireInterface {
        private final DataInputStream in;
        private final OutputStream out;

        JsonWire(InputStream in, OutputStream out) {
            this.in = new DataInputStream(in);
            this.out = out;
        }

        private static JSONObject encoding(EncodingOption option) throws Exception {
            return new JSONObject().put("type", option.getType().getValue()).put("symbol_length", option.getSymbolLength());
        }

        private static String hex(byte[] bytes) {
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02X", b & 0xff));
            }
            return builder.toString();
        }

        @Override
        public void sendMessage(Message message) throws IOException {
            try {
                JSONObject payload = new JSONObject();
                switch (message.type) {
                    case TYPE_PAIRING_REQUEST:
                        payload.put("service_name", message.serviceName);
                        payload.put("client_name", message.clientName);
                        break;
                    case TYPE_OPTIONS:
                        JSONArray inputs = new JSONArray();
                        for (EncodingOption option : message.inputEncodings) {
                            inputs.put(encoding(option));
                        }
                        JSONArray outputs = new JSONArray();
                        for (EncodingOption option : message.outputEncodings) {
                            outputs.put(encoding(option));
                        }
                        payload.put("input_encodings", inputs);
                        payload.put("output_encodings", outputs);
                        payload.put("preferred_role", message.preferredRole);
                        break;
                    case TYPE_CONFIGURATION:
                        payload.put("encoding", encoding(message.encoding));
                        payload.put("client_role", message.clientRole);
                        break;
                    case TYPE_SECRET:
                        payload.put("secret", hex(message.secret));
                        break;
                    default:
                        break;
                }
                JSONObject outer = new JSONObject();
                outer.put("protocol_version", 1);
                outer.put("status", message.status);
                outer.put("type", message.type);
                outer.put("payload", payload);
                byte[] body = outer.toString().getBytes(StandardCharsets.UTF_8);
                int n = body.length;
                out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
                out.write(body);
                out.flush();
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }

        private static EncodingOption readEncoding(JSONObject json) {
            return new EncodingOption(EncodingOption.EncodingType.fromValue(json.optInt("type")), json.optInt("symbol_length"));
        }

        @Override
        public Message getNextMessage() throws IOException {
            int size = in.readInt();
            byte[] body = new byte[size];
            in.readFully(body);
            try {
                JSONObject outer = new JSONObject(new String(body, StandardCharsets.UTF_8));
                Message message = new Message(outer.optInt("type"));
                message.status = outer.optInt("status", STATUS_OK);
                JSONObject payload = outer.optJSONObject("payload");
                if (payload != null) {
                    message.serverName = payload.optString("server_name", null);
                    JSONArray inputs = payload.optJSONArray("input_encodings");
                    for (int i = 0; inputs != null && i < inputs.length(); i++) {
                        message.inputEncodings.add(readEncoding(inputs.getJSONObject(i)));
                    }
                    JSONArray outputs = payload.optJSONArray("output_encodings");
                    for (int i = 0; outputs != null && i < outputs.length(); i++) {
                        message.outputEncodings.add(readEncoding(outputs.getJSONObject(i)));
                    }
                    message.preferredRole = payload.optInt("preferred_role");
                    JSONObject enc = payload.optJSONObject("encoding");
                    if (enc != null) {
                        message.encoding = readEncoding(enc);
                    }
                    message.clientRole = payload.optInt("client_role");
                }
                return message;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }
}
