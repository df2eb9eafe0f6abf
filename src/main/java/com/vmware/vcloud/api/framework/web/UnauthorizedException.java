package com.vmware.vcloud.api.framework.web;

/**
 * The external services that take part in a request do not allow it to the user who makes it.
 */
public class UnauthorizedException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnauthorizedException(String message) {
        super(message);
    }
}
