// Replacement for the polo pairing library (Android TV remote pairing): a pairing step that failed.
package com.google.remote.android.polo.pairing;

public class PoloException extends Exception {
    private static final long serialVersionUID = 1L;

    public PoloException(String message) {
        super(message);
    }

    public PoloException(Throwable cause) {
        super(cause);
    }
}
