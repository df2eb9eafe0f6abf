/*
 * Signals a failure in registering the service, built from an ErrorCode, a message, a cause and
 * root-cause text.
 */
package com.vmware.vshield.vsm.componentmanager.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class VsmServiceRegistrationException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public VsmServiceRegistrationException(ErrorCode error, String msg,
            Throwable cause, String rootCauseStr)
    {
        // Passes null as the last BaseException argument.
        super(error, msg, cause, rootCauseStr, null);
    }
    
}
