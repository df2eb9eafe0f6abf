/*
 * An exception type that only forwards its error code, cause and message parameters to
 * BaseException. The varargs constructor passes null as the second argument, so callers can supply
 * just an ErrorCode and its parameters.
 */
package com.vmware.vshield.edge.sslvpn.exceptions;

import com.vmware.vshield.edge.common.ErrorCode;
import com.vmware.vshield.vsm.common.BaseException;

public class DuplicateObjectException extends BaseException {

    private static final long serialVersionUID = 1L;

    public DuplicateObjectException(ErrorCode error, String msg, Throwable cause, String rootCauseStr, Object[] params) {
        super(error, msg, cause, rootCauseStr, params);
    }

    public DuplicateObjectException(ErrorCode error, Object... params) {
        super(error, null, params);
    }

}
