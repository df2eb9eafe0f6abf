/*
 * Failure to initialize the registration service. All five constructor values go straight to
 * BaseException with no changes or defaults.
 */
package com.vmware.vshield.vsm.sso.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class RegistrationServiceInitializeException extends BaseException {

    private static final long serialVersionUID = 8425042803721534983L;

    public RegistrationServiceInitializeException(ErrorCode error,String msg,Throwable cause,String rootCauseString,Object[] args){
        super(error, msg, cause, rootCauseString, args);
    }
}
