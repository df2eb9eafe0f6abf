/*
 * Signals installer failures as a BaseException that carries an ErrorCode and a message,
 * optionally with a cause or format parameters. The no-argument form falls back to
 * GENERIC_INSTALL_ERROR with a fixed message.
 */
package com.vmware.vshield.vsm.install.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * "general" purpose installer API exception
 * 
 */
public class InstallException extends BaseException {

    private static final long serialVersionUID = 1L;

    public InstallException() {
        super(ErrorCode.GENERIC_INSTALL_ERROR, "Error in install");
    }

    public InstallException(ErrorCode error, String msg, Throwable cause, Object... params) {
        super(error, msg, cause, params);
    }

    public InstallException(ErrorCode error, String msg) {
        super(error, msg);
    }

    public InstallException(ErrorCode error, String fmt, Object... params) {
        super(error, fmt, params);
    }
}
