package com.vmware.vshield.commons.exceptions;

/**
 * Stored state could not be read or written.
 */
public class PersistenceException extends BaseException {

    private static final long serialVersionUID = 1L;

    public PersistenceException(String msg, Object... params) {
        super(msg, params);
    }

    public PersistenceException(Throwable ex, String msg, Object... params) {
        super(ex, msg, params);
    }
}
