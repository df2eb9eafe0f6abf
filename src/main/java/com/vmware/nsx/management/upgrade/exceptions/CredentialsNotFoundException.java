/*
 * Tied to ErrorCode.CREDENTIALS_NOT_FOUND, forwarding the caller's message text unchanged to
 * BaseException.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class CredentialsNotFoundException extends BaseException {

    private static final long serialVersionUID = 1L;

    public CredentialsNotFoundException(String message) {
        super(ErrorCode.CREDENTIALS_NOT_FOUND, message);
    }

}
