/*
 * Spring Security bad-credentials failure carrying only a message, used to signal a rejected
 * session id.
 */
package com.vmware.vshield.vsm.security.exception;

import org.springframework.security.authentication.BadCredentialsException;

/**
 * Exception thrown when SessionId is invalid
 *
 */
public class BadSessionIdException extends BadCredentialsException {

    private static final long serialVersionUID = 1L;

    public BadSessionIdException(String msg) {
        super(msg);
    }
}
