/*
 * Connection failure to the SSO server. The error code is always COULD_NOT_CONNECT_TO_SSO_SERVER,
 * and callers supply only the message and arguments.
 */
package com.vmware.vshield.vsm.sso.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class SSOConnectionException extends BaseException {

    private static final long serialVersionUID = 1L;

    public SSOConnectionException(String msg, Object[] args) {
        super(ErrorCode.COULD_NOT_CONNECT_TO_SSO_SERVER, msg, args);
    }

}
