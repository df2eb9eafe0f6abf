/*
 * Parent for bad host-connection arguments; it takes a finished message and always uses the
 * HOST_NOT_FOUND code.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.ErrorCode;

public class IllegalHostConnectionArgumentException extends BaseCliException {
    private static final long serialVersionUID = 1L;

    public IllegalHostConnectionArgumentException(String s) {
        super(ErrorCode.HOST_NOT_FOUND, s);
    }
}
