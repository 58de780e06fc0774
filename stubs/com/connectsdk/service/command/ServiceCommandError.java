// Replacement for the Connect SDK (com.connectsdk): the error a command reports. Only the members the app calls.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    private static final long serialVersionUID = 1L;
    protected int code;
    protected Object payload;

    public ServiceCommandError() {
    }

    public ServiceCommandError(String message) {
        super(message);
    }

    public ServiceCommandError(int code, String message, Object payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    public static ServiceCommandError notSupported() {
        return new NotSupportedServiceCommandError();
    }

    public static ServiceCommandError getError(int code) {
        String message;
        if (code == 400) {
            message = "Bad Request";
        } else if (code == 401) {
            message = "Unauthorized";
        } else if (code == 404) {
            message = "Not Found";
        } else if (code == 500) {
            message = "Internal Server Error";
        } else if (code == 503) {
            message = "Service Unavailable";
        } else {
            message = "Unknown Error";
        }
        return new ServiceCommandError(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "ServiceCommandError{code=" + code + ", message=" + getMessage() + "}";
    }

    public static class NotSupportedServiceCommandError extends ServiceCommandError {
        private static final long serialVersionUID = 1L;

        public NotSupportedServiceCommandError() {
            super(503, "not supported", null);
        }
    }
}
