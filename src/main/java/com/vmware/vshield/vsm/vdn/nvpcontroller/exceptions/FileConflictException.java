/*
 * Exception carrying an ErrorCode plus optional parameters; both constructors pass a null message
 * to BaseException.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class FileConflictException extends BaseException {
    private static final long serialVersionUID = 1L;

    public FileConflictException(ErrorCode error) {
        super(error, null);
    }

    /**
     * A call with only an ErrorCode binds to the single-argument constructor above, not to this
     * varargs form.
     */
    public FileConflictException(ErrorCode error, Object... params) {
        super(error, null, params);
    }
}
