package com.vmware.vshield.vsm.security.exception;

import org.springframework.security.authentication.BadCredentialsException;

/**
 * Exception thrown when associated vCenter user is not configured on VSM.
 *
 */
public class VcUserNotFoundOnVsmException extends BadCredentialsException {

    private static final long serialVersionUID = 1L;

    /**
     * As a BadCredentialsException subtype, any handler for it or for AuthenticationException
     * catches this.
     */
    public VcUserNotFoundOnVsmException(String msg) {
        super(msg);
    }
}
