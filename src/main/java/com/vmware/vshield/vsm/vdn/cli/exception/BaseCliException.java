/*
 * Base for the CLI exceptions, carrying an error code and a message; each error class it reports
 * is built fresh from those two, with the module fixed to vdn.
 */
package com.vmware.vshield.vsm.vdn.cli.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorClass;
import com.vmware.vshield.vsm.common.ErrorCode;

public class BaseCliException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public BaseCliException(ErrorCode errorCode, String message)
    {
        super(errorCode, message);
    }

    @Override
    public ErrorClass getErrorClass()
    {
        return new ErrorClass(getMessage(), getErrorCode().getId(), "vdn");
    }
}
