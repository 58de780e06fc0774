/*
 * Runs one upload of encoded data plus a RemoteKey2 code as a Runnable, with the variant chosen by
 * kind. Every kind encodes the encoder's data string, builds a Request2 around it and executes an
 * AdPlacement2 whose first argument is fixed at 17. The kinds differ in how the Request2 is built
 * and in which failures escape run.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class ReportUploadTask implements Runnable {
    public final int kind;
    public final Encoder encoder;
    public final RemoteKey2 key;

    public ReportUploadTask(Encoder encoder, RemoteKey2 key, int kind) {
        this.kind = kind;
        this.encoder = encoder;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // kind 0 passes the code to the Request2 constructor and ignores every Exception, so a
            // failed encoding or execution leaves no trace.
            case 0: {
                RemoteKey2 remoteKey = this.key;
                Encoder currentEncoder = this.encoder;
                try {
                    String encoded = Encoder.encode((String) currentEncoder.data);
                    String code = remoteKey.code;
                    Request2 request = new Request2(encoded, code);
                    new AdPlacement2(17, request, null).execute();
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                RemoteKey2 remoteKey = this.key;
                Encoder currentEncoder = this.encoder;
                try {
                    String encoded = Encoder.encode((String) currentEncoder.data);
                    String code = remoteKey.code;
                    // kind 1 builds the request with 0 and sets the code as its payload
                    // afterwards; the default kind does the same with 2.
                    Request2 request = new Request2(encoded, 0);
                    request.payload = code;
                    new AdPlacement2(17, request, null).execute();
                } catch (Exception e) {
                    // only I/O failures are swallowed
                    if (!(e instanceof IOException)) {
                        // Any exception other than IOException propagates out of run to the
                        // executing thread.
                        throw e;
                    }
                    e.getMessage();
                }
                return;
            }
            default: {
                RemoteKey2 remoteKey = this.key;
                Encoder currentEncoder = this.encoder;
                try {
                    String encoded = Encoder.encode((String) currentEncoder.data);
                    String code = remoteKey.code;
                    Request2 request = new Request2(encoded, 2);
                    request.payload = code;
                    new AdPlacement2(17, request, null).execute();
                } catch (Exception e) {
                    // only I/O failures are swallowed
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    e.getMessage();
                }
                return;
            }
        }
    }
}
