// Replacement for the polo pairing library (Android TV remote pairing): the client side of a pairing, in the input role (the
// TV displays the code, the app's listener supplies it).
package com.google.remote.android.polo.pairing;

import com.google.remote.android.polo.pairing.message.EncodingOption;
import com.google.remote.android.polo.wire.PoloWireInterface;

import java.io.IOException;
import java.util.Arrays;

public class ClientPairingSession extends PairingSession {
    private final String serviceName;
    private final String clientName;

    public ClientPairingSession(PoloWireInterface wire, PairingContext context, String serviceName, String clientName, boolean protocolV2) {
        super(wire, context);
        this.serviceName = serviceName;
        this.clientName = clientName;
    }

    private PoloWireInterface.Message expect(int type) throws IOException, PoloException {
        PoloWireInterface.Message reply = wire.getNextMessage();
        if (reply.status != PoloWireInterface.STATUS_OK) {
            throw new PoloException("Pairing refused with status " + reply.status);
        }
        if (reply.type != type) {
            throw new PoloException("Unexpected pairing message " + reply.type + ", wanted " + type);
        }
        return reply;
    }

    @Override
    public boolean doPair(PairingListener listener) {
        listener.onSessionCreated(this);
        try {
            PoloWireInterface.Message request = new PoloWireInterface.Message(PoloWireInterface.TYPE_PAIRING_REQUEST);
            request.serviceName = serviceName;
            request.clientName = clientName;
            wire.sendMessage(request);
            expect(PoloWireInterface.TYPE_PAIRING_REQUEST_ACK);

            PoloWireInterface.Message options = new PoloWireInterface.Message(PoloWireInterface.TYPE_OPTIONS);
            options.inputEncodings.addAll(inputEncodings);
            options.outputEncodings.addAll(outputEncodings);
            options.preferredRole = PoloWireInterface.ROLE_INPUT;
            wire.sendMessage(options);
            expect(PoloWireInterface.TYPE_OPTIONS);

            EncodingOption encoding = inputEncodings.isEmpty()
                    ? new EncodingOption(EncodingOption.EncodingType.ENCODING_HEXADECIMAL, 4) : inputEncodings.get(0);
            PoloWireInterface.Message configuration = new PoloWireInterface.Message(PoloWireInterface.TYPE_CONFIGURATION);
            configuration.encoding = encoding;
            configuration.clientRole = PoloWireInterface.ROLE_INPUT;
            wire.sendMessage(configuration);
            expect(PoloWireInterface.TYPE_CONFIGURATION_ACK);

            // The TV now shows the code; the listener blocks until the user typed it, then calls setSecret.
            listener.onPerformInputDeviceRole(this);
            byte[] code = getSecret();
            if (isAborted() || code == null || code.length < 2) {
                return false;
            }
            byte[] alpha = computeAlpha(Arrays.copyOfRange(code, 1, code.length));
            if (alpha[0] != code[0]) {
                listener.onLogMessage(PairingListener.LogLevel.LOG_ERROR, "Pairing code does not match this session");
                return false;
            }
            PoloWireInterface.Message secret = new PoloWireInterface.Message(PoloWireInterface.TYPE_SECRET);
            secret.secret = alpha;
            wire.sendMessage(secret);
            expect(PoloWireInterface.TYPE_SECRET_ACK);
            return true;
        } catch (Exception e) {
            listener.onLogMessage(PairingListener.LogLevel.LOG_ERROR, String.valueOf(e.getMessage()));
            return false;
        } finally {
            listener.onSessionEnded(this);
        }
    }
}
