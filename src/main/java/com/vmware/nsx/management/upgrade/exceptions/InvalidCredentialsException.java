/*
 * Always uses ErrorCode.INVALID_CREDENTIALS with a caller message; the second constructor also
 * passes the underlying Throwable along to BaseException.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class InvalidCredentialsException extends BaseException {

    private static final long        serialVersionUID = 1L;

    public InvalidCredentialsException(String errorMessage) {
        super(ErrorCode.INVALID_CREDENTIALS, errorMessage);
    }

    public InvalidCredentialsException(String errorMessage, Throwable throwable) {
        super(ErrorCode.INVALID_CREDENTIALS, errorMessage, throwable);
    }

}
