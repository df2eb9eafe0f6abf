/*
 * Spring Security bad-credentials failure with a message for a disabled account, handled like any
 * other rejected login.
 */
package com.vmware.vshield.vsm.security.exception;

import org.springframework.security.authentication.BadCredentialsException;

/**
 * Exception thrown when user account is disabled.
 *
 */
public class UserAccountDisabledException extends BadCredentialsException {

    private static final long serialVersionUID = 1L;

    public UserAccountDisabledException(String msg) {
        super(msg);
    }

}
