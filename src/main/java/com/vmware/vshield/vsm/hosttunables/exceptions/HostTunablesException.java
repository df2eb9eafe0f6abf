/*
 * Host tunables error type built on BaseException. Constructors without an ErrorCode use
 * HOST_TUNABLES_GENERIC_EXCEPTION. The others pass the given code or ErrorId to the base, with a
 * supplied message or null.
 */
package com.vmware.vshield.vsm.hosttunables.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class HostTunablesException extends BaseException {

    private static final long serialVersionUID = 501437659616324107l;

    /**
     * A call with a single string argument binds here, not to the varargs overload, so it is never
     * run through String.format.
     */
    public HostTunablesException(String message) {
        super(ErrorCode.HOST_TUNABLES_GENERIC_EXCEPTION, message);
    }

    public HostTunablesException(String format, Object... args) {
        // The message comes from String.format, so a format with more specifiers than arguments
        // throws a format exception before this exception is built.
        super(ErrorCode.HOST_TUNABLES_GENERIC_EXCEPTION, String.format(format, args));
    }

    public HostTunablesException(Throwable t, String format, Object... args) {
        // Keeps the cause and passes an empty parameter array rather than null.
        super(ErrorCode.HOST_TUNABLES_GENERIC_EXCEPTION, String.format(format, args), t, new Object[0]);
    }

    public HostTunablesException(ErrorCode error, String message, Throwable cause,
            String rootCauseStr, Object[] params) {
        super(error, message, cause, rootCauseStr, params);
    }

    public HostTunablesException(ErrorCode error, String message, Throwable cause, Object[] params) {
        super(error, message, cause, params);
    }

    public HostTunablesException(ErrorCode error, String message, Object[] params) {
        super(error, message, params);
    }

    public HostTunablesException(ErrorCode error, Object... params) {
        super(error, null, params);
    }

    public HostTunablesException(ErrorId error, Object[] params) {
        super(error, null, params);
    }

    public HostTunablesException(ErrorCode error) {
        super(error, null, (Object[]) null);
    }
}
