/*
 * Base exception for the app layer. It passes an error code, an optional message and cause, and
 * message parameters to BaseException, with the fourth argument always null.
 */
package com.vmware.vshield.app.exception;

import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.vsm.common.BaseException;

public class AppBaseException extends BaseException {

    private static final long serialVersionUID = 1L;

    public AppBaseException(ErrorCode error, String msg, Throwable cause,
            Object... params) {
        super(error, msg, cause, null, params);

    }

    public AppBaseException(ErrorCode error, Object... params) {
        super(error, null, null, null, params);
    }

}
