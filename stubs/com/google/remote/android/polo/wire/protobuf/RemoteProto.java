// Replacement for the Android TV remote protocol messages (remote v2, "remotemessage"), hand-written on protobuf-javalite's
// CodedOutputStream/CodedInputStream with only the fields the app reads or sets. Messages go length-delimited over the TLS socket.
package com.google.remote.android.polo.wire.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RemoteProto {
    private RemoteProto() {
    }

    /** Common base: serialization and length-delimited framing. */
    public abstract static class Message {
        abstract void writeTo(CodedOutputStream out) throws IOException;

        abstract void mergeField(int tag, CodedInputStream in) throws IOException;

        public final byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeTo(out);
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        public final void writeDelimitedTo(OutputStream output) throws IOException {
            byte[] body = toByteArray();
            CodedOutputStream out = CodedOutputStream.newInstance(output);
            out.writeUInt32NoTag(body.length);
            out.writeRawBytes(body);
            out.flush();
            output.flush();
        }

        final void mergeFrom(CodedInputStream in) throws IOException {
            while (true) {
                int tag = in.readTag();
                if (tag == 0) {
                    return;
                }
                mergeField(tag, in);
            }
        }

        static <T extends Message> T readMessage(CodedInputStream in, T message) throws IOException {
            int length = in.readRawVarint32();
            int limit = in.pushLimit(length);
            message.mergeFrom(in);
            in.checkLastTagWas(0);
            in.popLimit(limit);
            return message;
        }

        static void writeMessage(CodedOutputStream out, int field, Message message) throws IOException {
            byte[] body = message.toByteArray();
            out.writeTag(field, 2);
            out.writeUInt32NoTag(body.length);
            out.writeRawBytes(body);
        }
    }

    /** Reads one varint-prefixed message body; null at the end of the stream. */
    static byte[] readDelimited(InputStream input) throws IOException {
        int first = input.read();
        if (first == -1) {
            return null;
        }
        int size = CodedInputStream.readRawVarint32(first, input);
        byte[] body = new byte[size];
        int read = 0;
        while (read < size) {
            int n = input.read(body, read, size - read);
            if (n == -1) {
                throw new EOFException();
            }
            read += n;
        }
        return body;
    }

    /**
     * None of these message classes overrides equals or hashCode, so two messages holding the same
     * field values compare unequal. Generated protobuf messages compare by field values.
     */
    public static final class DeviceInfo extends Message {
        String model = "";
        String vendor = "";
        int unknown1;
        String unknown2 = "";
        String packageName = "";
        String appVersion = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getModel() {
            return model;
        }

        public String getVendor() {
            return vendor;
        }

        public int getUnknown1() {
            return unknown1;
        }

        public String getUnknown2() {
            return unknown2;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (!model.isEmpty()) {
                out.writeString(1, model);
            }
            if (!vendor.isEmpty()) {
                out.writeString(2, vendor);
            }
            if (unknown1 != 0) {
                out.writeInt32(3, unknown1);
            }
            if (!unknown2.isEmpty()) {
                out.writeString(4, unknown2);
            }
            if (!packageName.isEmpty()) {
                out.writeString(5, packageName);
            }
            if (!appVersion.isEmpty()) {
                out.writeString(6, appVersion);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 10:
                    model = in.readString();
                    break;
                case 18:
                    vendor = in.readString();
                    break;
                case 24:
                    unknown1 = in.readInt32();
                    break;
                case 34:
                    unknown2 = in.readString();
                    break;
                case 42:
                    packageName = in.readString();
                    break;
                case 50:
                    appVersion = in.readString();
                    break;
                default:
                    // Unknown fields are skipped and dropped, so writeTo never writes them back.
                    // Generated protobuf-lite messages keep unknown fields and re-serialize them.
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "DeviceInfo{" + "model=" + model + ", " + "vendor=" + vendor + ", " + "unknown1=" + unknown1 + ", " + "unknown2=" + unknown2 + ", " + "packageName=" + packageName + ", " + "appVersion=" + appVersion + "}";
        }

        public static final class Builder {
            private final DeviceInfo message = new DeviceInfo();

            public Builder setModel(String value) {
                // A null string is stored as "", so the field is left out when written. Generated
                // protobuf setters throw NullPointerException on null instead; the same holds for
                // every string setter in this file.
                message.model = value == null ? "" : value;
                return this;
            }

            public Builder setVendor(String value) {
                message.vendor = value == null ? "" : value;
                return this;
            }

            public Builder setUnknown1(int value) {
                message.unknown1 = value;
                return this;
            }

            public Builder setUnknown2(String value) {
                message.unknown2 = value == null ? "" : value;
                return this;
            }

            public Builder setPackageName(String value) {
                message.packageName = value == null ? "" : value;
                return this;
            }

            public Builder setAppVersion(String value) {
                message.appVersion = value == null ? "" : value;
                return this;
            }

            /**
             * build() returns the builder's own instance, so any setter called afterwards still
             * changes the message already handed out. Generated protobuf-lite builders copy before
             * further changes, leaving a built message as it was.
             */
            public DeviceInfo build() {
                return message;
            }
        }
    }

    public static final class Configure extends Message {
        int code;
        DeviceInfo deviceInfo;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCode() {
            return code;
        }

        public boolean hasDeviceInfo() {
            return deviceInfo != null;
        }

        public DeviceInfo getDeviceInfo() {
            // When the field is unset, each call makes a new empty DeviceInfo. Generated code
            // returns one shared default instance. The other message getters in this file behave
            // the same way.
            return deviceInfo != null ? deviceInfo : new DeviceInfo();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (code != 0) {
                out.writeInt32(1, code);
            }
            if (deviceInfo != null) {
                writeMessage(out, 2, deviceInfo);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    code = in.readInt32();
                    break;
                case 18:
                    // A second occurrence of field 2 replaces the DeviceInfo read earlier.
                    // Protobuf parsing merges repeated occurrences of a singular message field
                    // into one message, and this applies to every nested-message case here.
                    deviceInfo = readMessage(in, new DeviceInfo());
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "Configure{" + "code=" + code + ", " + "deviceInfo=" + deviceInfo + "}";
        }

        public static final class Builder {
            private final Configure message = new Configure();

            public Builder setCode(int value) {
                message.code = value;
                return this;
            }

            public Builder setDeviceInfo(DeviceInfo value) {
                // A null argument is stored and clears the field, where generated builders throw
                // NullPointerException. The same holds for the other message-typed setters and for
                // addEditInfo.
                message.deviceInfo = value;
                return this;
            }

            public Builder setDeviceInfo(DeviceInfo.Builder value) {
                return setDeviceInfo(value.build());
            }

            public Configure build() {
                return message;
            }
        }
    }

    public static final class SetActive extends Message {
        int active;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getActive() {
            return active;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (active != 0) {
                out.writeInt32(1, active);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    active = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "SetActive{" + "active=" + active + "}";
        }

        public static final class Builder {
            private final SetActive message = new SetActive();

            public Builder setActive(int value) {
                message.active = value;
                return this;
            }

            public SetActive build() {
                return message;
            }
        }
    }

    public static final class PingRequest extends Message {
        int val1;
        int val2;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getVal1() {
            return val1;
        }

        public int getVal2() {
            return val2;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (val1 != 0) {
                out.writeInt32(1, val1);
            }
            if (val2 != 0) {
                out.writeInt32(2, val2);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    val1 = in.readInt32();
                    break;
                case 16:
                    val2 = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "PingRequest{" + "val1=" + val1 + ", " + "val2=" + val2 + "}";
        }

        public static final class Builder {
            private final PingRequest message = new PingRequest();

            public Builder setVal1(int value) {
                message.val1 = value;
                return this;
            }

            public Builder setVal2(int value) {
                message.val2 = value;
                return this;
            }

            public PingRequest build() {
                return message;
            }
        }
    }

    public static final class PingResponse extends Message {
        int val1;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getVal1() {
            return val1;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (val1 != 0) {
                out.writeInt32(1, val1);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    val1 = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "PingResponse{" + "val1=" + val1 + "}";
        }

        public static final class Builder {
            private final PingResponse message = new PingResponse();

            public Builder setVal1(int value) {
                message.val1 = value;
                return this;
            }

            public PingResponse build() {
                return message;
            }
        }
    }

    public static final class KeyInject extends Message {
        int keyCode;
        int direction;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getKeyCode() {
            return keyCode;
        }

        public int getDirection() {
            return direction;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (keyCode != 0) {
                out.writeInt32(1, keyCode);
            }
            if (direction != 0) {
                out.writeInt32(2, direction);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    keyCode = in.readInt32();
                    break;
                case 16:
                    direction = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "KeyInject{" + "keyCode=" + keyCode + ", " + "direction=" + direction + "}";
        }

        public static final class Builder {
            private final KeyInject message = new KeyInject();

            public Builder setKeyCode(int value) {
                message.keyCode = value;
                return this;
            }

            public Builder setDirection(int value) {
                message.direction = value;
                return this;
            }

            public KeyInject build() {
                return message;
            }
        }
    }

    public static final class AppInfo extends Message {
        int counter;
        String label = "";
        String appPackage = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCounter() {
            return counter;
        }

        public String getLabel() {
            return label;
        }

        public String getAppPackage() {
            return appPackage;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (counter != 0) {
                out.writeInt32(1, counter);
            }
            if (!label.isEmpty()) {
                out.writeString(10, label);
            }
            if (!appPackage.isEmpty()) {
                out.writeString(12, appPackage);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    counter = in.readInt32();
                    break;
                case 82:
                    label = in.readString();
                    break;
                case 98:
                    appPackage = in.readString();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "AppInfo{" + "counter=" + counter + ", " + "label=" + label + ", " + "appPackage=" + appPackage + "}";
        }

        public static final class Builder {
            private final AppInfo message = new AppInfo();

            public Builder setCounter(int value) {
                message.counter = value;
                return this;
            }

            public Builder setLabel(String value) {
                message.label = value == null ? "" : value;
                return this;
            }

            public Builder setAppPackage(String value) {
                message.appPackage = value == null ? "" : value;
                return this;
            }

            public AppInfo build() {
                return message;
            }
        }
    }

    public static final class TextFieldStatus extends Message {
        int counterField;
        String value = "";
        int start;
        int end;
        String label = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCounterField() {
            return counterField;
        }

        public String getValue() {
            return value;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public String getLabel() {
            return label;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (counterField != 0) {
                out.writeInt32(1, counterField);
            }
            if (!value.isEmpty()) {
                out.writeString(2, value);
            }
            if (start != 0) {
                out.writeInt32(3, start);
            }
            if (end != 0) {
                out.writeInt32(4, end);
            }
            if (!label.isEmpty()) {
                out.writeString(6, label);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    counterField = in.readInt32();
                    break;
                case 18:
                    value = in.readString();
                    break;
                case 24:
                    start = in.readInt32();
                    break;
                case 32:
                    end = in.readInt32();
                    break;
                case 50:
                    label = in.readString();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "TextFieldStatus{" + "counterField=" + counterField + ", " + "value=" + value + ", " + "start=" + start + ", " + "end=" + end + ", " + "label=" + label + "}";
        }

        public static final class Builder {
            private final TextFieldStatus message = new TextFieldStatus();

            public Builder setCounterField(int value) {
                message.counterField = value;
                return this;
            }

            public Builder setValue(String value) {
                message.value = value == null ? "" : value;
                return this;
            }

            public Builder setStart(int value) {
                message.start = value;
                return this;
            }

            public Builder setEnd(int value) {
                message.end = value;
                return this;
            }

            public Builder setLabel(String value) {
                message.label = value == null ? "" : value;
                return this;
            }

            public TextFieldStatus build() {
                return message;
            }
        }
    }

    public static final class ImeKeyInject extends Message {
        AppInfo appInfo;
        TextFieldStatus textFieldStatus;

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean hasAppInfo() {
            return appInfo != null;
        }

        public AppInfo getAppInfo() {
            return appInfo != null ? appInfo : new AppInfo();
        }

        public boolean hasTextFieldStatus() {
            return textFieldStatus != null;
        }

        public TextFieldStatus getTextFieldStatus() {
            return textFieldStatus != null ? textFieldStatus : new TextFieldStatus();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (appInfo != null) {
                writeMessage(out, 1, appInfo);
            }
            if (textFieldStatus != null) {
                writeMessage(out, 2, textFieldStatus);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 10:
                    appInfo = readMessage(in, new AppInfo());
                    break;
                case 18:
                    textFieldStatus = readMessage(in, new TextFieldStatus());
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "ImeKeyInject{" + "appInfo=" + appInfo + ", " + "textFieldStatus=" + textFieldStatus + "}";
        }

        public static final class Builder {
            private final ImeKeyInject message = new ImeKeyInject();

            public Builder setAppInfo(AppInfo value) {
                message.appInfo = value;
                return this;
            }

            public Builder setAppInfo(AppInfo.Builder value) {
                return setAppInfo(value.build());
            }

            public Builder setTextFieldStatus(TextFieldStatus value) {
                message.textFieldStatus = value;
                return this;
            }

            public Builder setTextFieldStatus(TextFieldStatus.Builder value) {
                return setTextFieldStatus(value.build());
            }

            public ImeKeyInject build() {
                return message;
            }
        }
    }

    public static final class ImeObject extends Message {
        int param1;
        int param2;
        String str = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getParam1() {
            return param1;
        }

        public int getParam2() {
            return param2;
        }

        public String getStr() {
            return str;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (param1 != 0) {
                out.writeInt32(1, param1);
            }
            if (param2 != 0) {
                out.writeInt32(2, param2);
            }
            if (!str.isEmpty()) {
                out.writeString(3, str);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    param1 = in.readInt32();
                    break;
                case 16:
                    param2 = in.readInt32();
                    break;
                case 26:
                    str = in.readString();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "ImeObject{" + "param1=" + param1 + ", " + "param2=" + param2 + ", " + "str=" + str + "}";
        }

        public static final class Builder {
            private final ImeObject message = new ImeObject();

            public Builder setParam1(int value) {
                message.param1 = value;
                return this;
            }

            public Builder setParam2(int value) {
                message.param2 = value;
                return this;
            }

            public Builder setStr(String value) {
                message.str = value == null ? "" : value;
                return this;
            }

            public ImeObject build() {
                return message;
            }
        }
    }

    public static final class EditInfo extends Message {
        int insert;
        ImeObject textFieldStatus;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getInsert() {
            return insert;
        }

        public boolean hasTextFieldStatus() {
            return textFieldStatus != null;
        }

        public ImeObject getTextFieldStatus() {
            return textFieldStatus != null ? textFieldStatus : new ImeObject();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (insert != 0) {
                out.writeInt32(1, insert);
            }
            if (textFieldStatus != null) {
                writeMessage(out, 2, textFieldStatus);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    insert = in.readInt32();
                    break;
                case 18:
                    textFieldStatus = readMessage(in, new ImeObject());
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "EditInfo{" + "insert=" + insert + ", " + "textFieldStatus=" + textFieldStatus + "}";
        }

        public static final class Builder {
            private final EditInfo message = new EditInfo();

            public Builder setInsert(int value) {
                message.insert = value;
                return this;
            }

            public Builder setTextFieldStatus(ImeObject value) {
                message.textFieldStatus = value;
                return this;
            }

            public Builder setTextFieldStatus(ImeObject.Builder value) {
                return setTextFieldStatus(value.build());
            }

            public EditInfo build() {
                return message;
            }
        }
    }

    public static final class ImeBatchEdit extends Message {
        int imeCounter;
        int fieldCounter;
        final List<EditInfo> editInfo = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getImeCounter() {
            return imeCounter;
        }

        public int getFieldCounter() {
            return fieldCounter;
        }

        public List<EditInfo> getEditInfoList() {
            return Collections.unmodifiableList(editInfo);
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (imeCounter != 0) {
                out.writeInt32(1, imeCounter);
            }
            if (fieldCounter != 0) {
                out.writeInt32(2, fieldCounter);
            }
            for (EditInfo item : editInfo) {
                writeMessage(out, 3, item);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    imeCounter = in.readInt32();
                    break;
                case 16:
                    fieldCounter = in.readInt32();
                    break;
                case 26:
                    editInfo.add(readMessage(in, new EditInfo()));
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "ImeBatchEdit{" + "imeCounter=" + imeCounter + ", " + "fieldCounter=" + fieldCounter + ", " + "editInfo=" + editInfo + "}";
        }

        public static final class Builder {
            private final ImeBatchEdit message = new ImeBatchEdit();

            public Builder setImeCounter(int value) {
                message.imeCounter = value;
                return this;
            }

            public Builder setFieldCounter(int value) {
                message.fieldCounter = value;
                return this;
            }

            public Builder addEditInfo(EditInfo value) {
                message.editInfo.add(value);
                return this;
            }

            public ImeBatchEdit build() {
                return message;
            }
        }
    }

    public static final class ImeShowRequest extends Message {
        TextFieldStatus remoteTextFieldStatus;

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean hasRemoteTextFieldStatus() {
            return remoteTextFieldStatus != null;
        }

        public TextFieldStatus getRemoteTextFieldStatus() {
            return remoteTextFieldStatus != null ? remoteTextFieldStatus : new TextFieldStatus();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (remoteTextFieldStatus != null) {
                writeMessage(out, 2, remoteTextFieldStatus);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 18:
                    remoteTextFieldStatus = readMessage(in, new TextFieldStatus());
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "ImeShowRequest{" + "remoteTextFieldStatus=" + remoteTextFieldStatus + "}";
        }

        public static final class Builder {
            private final ImeShowRequest message = new ImeShowRequest();

            public Builder setRemoteTextFieldStatus(TextFieldStatus value) {
                message.remoteTextFieldStatus = value;
                return this;
            }

            public Builder setRemoteTextFieldStatus(TextFieldStatus.Builder value) {
                return setRemoteTextFieldStatus(value.build());
            }

            public ImeShowRequest build() {
                return message;
            }
        }
    }

    public static final class VoiceConfig extends Message {
        int sampleRate;
        int channelConfig;
        int audioFormat;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getChannelConfig() {
            return channelConfig;
        }

        public int getAudioFormat() {
            return audioFormat;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (sampleRate != 0) {
                out.writeInt32(1, sampleRate);
            }
            if (channelConfig != 0) {
                out.writeInt32(2, channelConfig);
            }
            if (audioFormat != 0) {
                out.writeInt32(3, audioFormat);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    sampleRate = in.readInt32();
                    break;
                case 16:
                    channelConfig = in.readInt32();
                    break;
                case 24:
                    audioFormat = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "VoiceConfig{" + "sampleRate=" + sampleRate + ", " + "channelConfig=" + channelConfig + ", " + "audioFormat=" + audioFormat + "}";
        }

        public static final class Builder {
            private final VoiceConfig message = new VoiceConfig();

            public Builder setSampleRate(int value) {
                message.sampleRate = value;
                return this;
            }

            public Builder setChannelConfig(int value) {
                message.channelConfig = value;
                return this;
            }

            public Builder setAudioFormat(int value) {
                message.audioFormat = value;
                return this;
            }

            public VoiceConfig build() {
                return message;
            }
        }
    }

    public static final class VoiceBegin extends Message {
        int sessionId;
        String packageName = "";
        VoiceConfig voiceConfig;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getSessionId() {
            return sessionId;
        }

        public String getPackageName() {
            return packageName;
        }

        public boolean hasVoiceConfig() {
            return voiceConfig != null;
        }

        public VoiceConfig getVoiceConfig() {
            return voiceConfig != null ? voiceConfig : new VoiceConfig();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (sessionId != 0) {
                out.writeInt32(1, sessionId);
            }
            if (!packageName.isEmpty()) {
                out.writeString(2, packageName);
            }
            if (voiceConfig != null) {
                writeMessage(out, 3, voiceConfig);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    sessionId = in.readInt32();
                    break;
                case 18:
                    packageName = in.readString();
                    break;
                case 26:
                    voiceConfig = readMessage(in, new VoiceConfig());
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "VoiceBegin{" + "sessionId=" + sessionId + ", " + "packageName=" + packageName + ", " + "voiceConfig=" + voiceConfig + "}";
        }

        public static final class Builder {
            private final VoiceBegin message = new VoiceBegin();

            public Builder setSessionId(int value) {
                message.sessionId = value;
                return this;
            }

            public Builder setPackageName(String value) {
                message.packageName = value == null ? "" : value;
                return this;
            }

            public Builder setVoiceConfig(VoiceConfig value) {
                message.voiceConfig = value;
                return this;
            }

            public Builder setVoiceConfig(VoiceConfig.Builder value) {
                return setVoiceConfig(value.build());
            }

            public VoiceBegin build() {
                return message;
            }
        }
    }

    public static final class VoicePayload extends Message {
        int sessionId;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getSessionId() {
            return sessionId;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (sessionId != 0) {
                out.writeInt32(1, sessionId);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    sessionId = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "VoicePayload{" + "sessionId=" + sessionId + "}";
        }

        public static final class Builder {
            private final VoicePayload message = new VoicePayload();

            public Builder setSessionId(int value) {
                message.sessionId = value;
                return this;
            }

            public VoicePayload build() {
                return message;
            }
        }
    }

    public static final class VoiceEnd extends Message {
        int sessionId;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getSessionId() {
            return sessionId;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (sessionId != 0) {
                out.writeInt32(1, sessionId);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 8:
                    sessionId = in.readInt32();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "VoiceEnd{" + "sessionId=" + sessionId + "}";
        }

        public static final class Builder {
            private final VoiceEnd message = new VoiceEnd();

            public Builder setSessionId(int value) {
                message.sessionId = value;
                return this;
            }

            public VoiceEnd build() {
                return message;
            }
        }
    }

    public static final class AppLinkLaunchRequest extends Message {
        String appLink = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getAppLink() {
            return appLink;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (!appLink.isEmpty()) {
                out.writeString(1, appLink);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            switch (tag) {
                case 10:
                    appLink = in.readString();
                    break;
                default:
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "AppLinkLaunchRequest{" + "appLink=" + appLink + "}";
        }

        public static final class Builder {
            private final AppLinkLaunchRequest message = new AppLinkLaunchRequest();

            public Builder setAppLink(String value) {
                message.appLink = value == null ? "" : value;
                return this;
            }

            public AppLinkLaunchRequest build() {
                return message;
            }
        }
    }

    public static final class RemoteMessage extends Message {
        Configure configure;
        SetActive setActive;
        PingRequest pingRequest;
        PingResponse pingResponse;
        KeyInject keyInject;
        ImeKeyInject imeKeyInject;
        ImeBatchEdit imeBatchEdit;
        ImeShowRequest imeShowRequest;
        VoiceBegin voiceBegin;
        VoicePayload voicePayload;
        VoiceEnd voiceEnd;
        AppLinkLaunchRequest appLinkLaunchRequest;
        int requestCase;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static RemoteMessage parseDelimitedFrom(InputStream input) throws IOException {
            byte[] body = readDelimited(input);
            if (body == null) {
                return null;
            }
            RemoteMessage message = new RemoteMessage();
            message.mergeFrom(CodedInputStream.newInstance(body));
            return message;
        }

        public static RemoteMessage parseFrom(byte[] body) throws IOException {
            RemoteMessage message = new RemoteMessage();
            message.mergeFrom(CodedInputStream.newInstance(body));
            return message;
        }

        /**
         * A new RequestCase object is created on every call, and it has no named constants, so
         * callers can only compare getNumber(). Generated one-of case accessors return enum
         * constants.
         */
        public RequestCase getRequestCase() {
            return new RequestCase(requestCase);
        }

        /** Which of the message's one-of fields is set; getNumber() is its field number (0 when none). */
        public static final class RequestCase {
            private final int number;

            RequestCase(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }
        }

        public boolean hasConfigure() {
            return configure != null;
        }

        public Configure getConfigure() {
            return configure != null ? configure : new Configure();
        }

        public boolean hasSetActive() {
            return setActive != null;
        }

        public SetActive getSetActive() {
            return setActive != null ? setActive : new SetActive();
        }

        public boolean hasPingRequest() {
            return pingRequest != null;
        }

        public PingRequest getPingRequest() {
            return pingRequest != null ? pingRequest : new PingRequest();
        }

        public boolean hasPingResponse() {
            return pingResponse != null;
        }

        public PingResponse getPingResponse() {
            return pingResponse != null ? pingResponse : new PingResponse();
        }

        public boolean hasKeyInject() {
            return keyInject != null;
        }

        public KeyInject getKeyInject() {
            return keyInject != null ? keyInject : new KeyInject();
        }

        public boolean hasImeKeyInject() {
            return imeKeyInject != null;
        }

        public ImeKeyInject getImeKeyInject() {
            return imeKeyInject != null ? imeKeyInject : new ImeKeyInject();
        }

        public boolean hasImeBatchEdit() {
            return imeBatchEdit != null;
        }

        public ImeBatchEdit getImeBatchEdit() {
            return imeBatchEdit != null ? imeBatchEdit : new ImeBatchEdit();
        }

        public boolean hasImeShowRequest() {
            return imeShowRequest != null;
        }

        public ImeShowRequest getImeShowRequest() {
            return imeShowRequest != null ? imeShowRequest : new ImeShowRequest();
        }

        public boolean hasVoiceBegin() {
            return voiceBegin != null;
        }

        public VoiceBegin getVoiceBegin() {
            return voiceBegin != null ? voiceBegin : new VoiceBegin();
        }

        public boolean hasVoicePayload() {
            return voicePayload != null;
        }

        public VoicePayload getVoicePayload() {
            return voicePayload != null ? voicePayload : new VoicePayload();
        }

        public boolean hasVoiceEnd() {
            return voiceEnd != null;
        }

        public VoiceEnd getVoiceEnd() {
            return voiceEnd != null ? voiceEnd : new VoiceEnd();
        }

        public boolean hasAppLinkLaunchRequest() {
            return appLinkLaunchRequest != null;
        }

        public AppLinkLaunchRequest getAppLinkLaunchRequest() {
            return appLinkLaunchRequest != null ? appLinkLaunchRequest : new AppLinkLaunchRequest();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (configure != null) {
                writeMessage(out, 1, configure);
            }
            if (setActive != null) {
                writeMessage(out, 2, setActive);
            }
            if (pingRequest != null) {
                writeMessage(out, 8, pingRequest);
            }
            if (pingResponse != null) {
                writeMessage(out, 9, pingResponse);
            }
            if (keyInject != null) {
                writeMessage(out, 10, keyInject);
            }
            if (imeKeyInject != null) {
                writeMessage(out, 20, imeKeyInject);
            }
            if (imeBatchEdit != null) {
                writeMessage(out, 21, imeBatchEdit);
            }
            if (imeShowRequest != null) {
                writeMessage(out, 22, imeShowRequest);
            }
            if (voiceBegin != null) {
                writeMessage(out, 30, voiceBegin);
            }
            if (voicePayload != null) {
                writeMessage(out, 31, voicePayload);
            }
            if (voiceEnd != null) {
                writeMessage(out, 32, voiceEnd);
            }
            if (appLinkLaunchRequest != null) {
                writeMessage(out, 90, appLinkLaunchRequest);
            }
        }

        @Override
        void mergeField(int tag, CodedInputStream in) throws IOException {
            // Reading a second member keeps the first one non-null, so several hasX() can be true
            // at once. Only requestCase follows the last member read, whereas generated one-of
            // parsing clears the earlier member.
            switch (tag) {
                case 10:
                    configure = readMessage(in, new Configure());
                    requestCase = 1;
                    break;
                case 18:
                    setActive = readMessage(in, new SetActive());
                    requestCase = 2;
                    break;
                case 66:
                    pingRequest = readMessage(in, new PingRequest());
                    requestCase = 8;
                    break;
                case 74:
                    pingResponse = readMessage(in, new PingResponse());
                    requestCase = 9;
                    break;
                case 82:
                    keyInject = readMessage(in, new KeyInject());
                    requestCase = 10;
                    break;
                case 162:
                    imeKeyInject = readMessage(in, new ImeKeyInject());
                    requestCase = 20;
                    break;
                case 170:
                    imeBatchEdit = readMessage(in, new ImeBatchEdit());
                    requestCase = 21;
                    break;
                case 178:
                    imeShowRequest = readMessage(in, new ImeShowRequest());
                    requestCase = 22;
                    break;
                case 242:
                    voiceBegin = readMessage(in, new VoiceBegin());
                    requestCase = 30;
                    break;
                case 250:
                    voicePayload = readMessage(in, new VoicePayload());
                    requestCase = 31;
                    break;
                case 258:
                    voiceEnd = readMessage(in, new VoiceEnd());
                    requestCase = 32;
                    break;
                case 722:
                    appLinkLaunchRequest = readMessage(in, new AppLinkLaunchRequest());
                    requestCase = 90;
                    break;
                default:
                    // An unknown length-delimited field sets requestCase to its own field number,
                    // for example 95 for a field numbered 95. Generated code leaves the case
                    // unchanged for unknown fields.
                    if ((tag & 7) == 2) {
                        requestCase = tag >>> 3;
                    }
                    in.skipField(tag);
            }
        }

        @Override
        public String toString() {
            return "RemoteMessage{" + "configure=" + configure + ", " + "setActive=" + setActive + ", " + "pingRequest=" + pingRequest + ", " + "pingResponse=" + pingResponse + ", " + "keyInject=" + keyInject + ", " + "imeKeyInject=" + imeKeyInject + ", " + "imeBatchEdit=" + imeBatchEdit + ", " + "imeShowRequest=" + imeShowRequest + ", " + "voiceBegin=" + voiceBegin + ", " + "voicePayload=" + voicePayload + ", " + "voiceEnd=" + voiceEnd + ", " + "appLinkLaunchRequest=" + appLinkLaunchRequest + "}";
        }

        public static final class Builder {
            private final RemoteMessage message = new RemoteMessage();

            /**
             * Setting one member does not clear the others, and writeTo then writes every non-null
             * member. A generated one-of setter replaces whichever member was set before.
             */
            public Builder setConfigure(Configure value) {
                message.configure = value;
                message.requestCase = 1;
                return this;
            }

            public Builder setConfigure(Configure.Builder value) {
                return setConfigure(value.build());
            }

            public Builder setSetActive(SetActive value) {
                message.setActive = value;
                message.requestCase = 2;
                return this;
            }

            public Builder setSetActive(SetActive.Builder value) {
                return setSetActive(value.build());
            }

            public Builder setPingRequest(PingRequest value) {
                message.pingRequest = value;
                message.requestCase = 8;
                return this;
            }

            public Builder setPingRequest(PingRequest.Builder value) {
                return setPingRequest(value.build());
            }

            public Builder setPingResponse(PingResponse value) {
                message.pingResponse = value;
                message.requestCase = 9;
                return this;
            }

            public Builder setPingResponse(PingResponse.Builder value) {
                return setPingResponse(value.build());
            }

            public Builder setKeyInject(KeyInject value) {
                message.keyInject = value;
                message.requestCase = 10;
                return this;
            }

            public Builder setKeyInject(KeyInject.Builder value) {
                return setKeyInject(value.build());
            }

            public Builder setImeKeyInject(ImeKeyInject value) {
                message.imeKeyInject = value;
                message.requestCase = 20;
                return this;
            }

            public Builder setImeKeyInject(ImeKeyInject.Builder value) {
                return setImeKeyInject(value.build());
            }

            public Builder setImeBatchEdit(ImeBatchEdit value) {
                message.imeBatchEdit = value;
                message.requestCase = 21;
                return this;
            }

            public Builder setImeBatchEdit(ImeBatchEdit.Builder value) {
                return setImeBatchEdit(value.build());
            }

            public Builder setImeShowRequest(ImeShowRequest value) {
                message.imeShowRequest = value;
                message.requestCase = 22;
                return this;
            }

            public Builder setImeShowRequest(ImeShowRequest.Builder value) {
                return setImeShowRequest(value.build());
            }

            public Builder setVoiceBegin(VoiceBegin value) {
                message.voiceBegin = value;
                message.requestCase = 30;
                return this;
            }

            public Builder setVoiceBegin(VoiceBegin.Builder value) {
                return setVoiceBegin(value.build());
            }

            public Builder setVoicePayload(VoicePayload value) {
                message.voicePayload = value;
                message.requestCase = 31;
                return this;
            }

            public Builder setVoicePayload(VoicePayload.Builder value) {
                return setVoicePayload(value.build());
            }

            public Builder setVoiceEnd(VoiceEnd value) {
                message.voiceEnd = value;
                message.requestCase = 32;
                return this;
            }

            public Builder setVoiceEnd(VoiceEnd.Builder value) {
                return setVoiceEnd(value.build());
            }

            public Builder setAppLinkLaunchRequest(AppLinkLaunchRequest value) {
                message.appLinkLaunchRequest = value;
                message.requestCase = 90;
                return this;
            }

            public Builder setAppLinkLaunchRequest(AppLinkLaunchRequest.Builder value) {
                return setAppLinkLaunchRequest(value.build());
            }

            public RemoteMessage build() {
                return message;
            }
        }
    }

}
