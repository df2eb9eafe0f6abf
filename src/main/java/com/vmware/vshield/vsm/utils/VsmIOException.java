/*
 * Wraps a lower-level failure in a BaseException carrying an error id, a message, the cause and
 * optional message arguments.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class VsmIOException extends BaseException {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to ErrorCode.IO_EXCEPTION with a fixed message and null arguments.
     */
    public VsmIOException(Throwable ex) {
        this(ErrorCode.IO_EXCEPTION, "IO Exception occurred", ex, null);
    }

    public VsmIOException(ErrorId error, String msg, Throwable ex,
            Object[] args) {
        super(error, msg, ex, args);
    }
}
