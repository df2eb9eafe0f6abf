/*
 * Spring Security bad-credentials failure carrying only a message, signalling that a supplied
 * token was rejected.
 */
package com.vmware.vshield.vsm.security.exception;

import org.springframework.security.authentication.BadCredentialsException;

/**
 * Exception thrown when token is invalid
 *
 */
public class InvalidTokenException extends BadCredentialsException {

    private static final long serialVersionUID = 1L;

    public InvalidTokenException(String msg) {
        super(msg);
    }
}
