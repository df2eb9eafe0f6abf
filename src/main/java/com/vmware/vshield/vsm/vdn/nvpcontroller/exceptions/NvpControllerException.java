/*
 * Controller error type whose constructors all forward to BaseException. Some use the fixed
 * CONTROLLER_GENERIC_EXCEPTION code with a plain or String.format-built message; the others take a
 * caller-supplied ErrorCode or ErrorId.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class NvpControllerException extends BaseException {

    public NvpControllerException(String message) {
        super(ErrorCode.CONTROLLER_GENERIC_EXCEPTION, message);
    }

    /**
     * Pattern and args go through String.format, so a mismatched pattern throws
     * IllegalFormatException before this exception is built; a lone String argument selects the
     * plain-message constructor above.
     */
    public NvpControllerException(String format, Object... args) {
        super(ErrorCode.CONTROLLER_GENERIC_EXCEPTION, String.format(format,
                args));
    }

    public NvpControllerException(Throwable t, String format, Object... args) {
        super(ErrorCode.CONTROLLER_GENERIC_EXCEPTION, String.format(format,
                args), t, new Object[0]);
    }


    public NvpControllerException(ErrorCode error, String message,
            Throwable cause, String rootCauseStr, Object[] params) {
        super(error, message, cause, rootCauseStr, params);

    }

    public NvpControllerException(ErrorCode error, String message,
            Throwable cause, Object[] params) {
        super(error, message, cause, params);

    }

    /**
     * A call with an ErrorCode, a String and an Object[] binds here, so the String becomes the
     * message rather than the first parameter of the varargs form below.
     */
    public NvpControllerException(ErrorCode error, String message,
            Object[] params) {
        super(error, message, params);
    }

    public NvpControllerException(ErrorCode error, Object... params) {
        super(error, null, params);
    }

    public NvpControllerException(ErrorId error, Object[] params) {
        super(error, null, params);
    }

    public NvpControllerException(ErrorCode error) {
        super(error, null);
    }

}
