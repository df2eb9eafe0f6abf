package com.vmware.horizon.common.api.token;

/**
 * Failure to build, sign or read a JSON Web Token.
 */
public class JWTException extends Exception {

    private static final long serialVersionUID = 1L;

    public JWTException(String message) {
        super(message);
    }

    public JWTException(String message, Throwable cause) {
        super(message, cause);
    }
}
