/*
 * Exception holding an ErrorCode and optional parameters; both constructors pass a null message to
 * BaseException, and a call with only a code picks the single-argument form.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class NvpControllerLogException extends BaseException {
    private static final long serialVersionUID = 1L;

    public NvpControllerLogException(ErrorCode error) {
        super(error, null);
    }

    public NvpControllerLogException(ErrorCode error, Object... params) {
        super(error, null, params);
    }
}
