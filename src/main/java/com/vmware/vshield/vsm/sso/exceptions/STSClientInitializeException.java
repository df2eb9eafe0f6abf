/*
 * Failure to initialize the STS client. The caller supplies the error code, message, cause,
 * root-cause text and arguments, which are forwarded unchanged.
 */
package com.vmware.vshield.vsm.sso.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class STSClientInitializeException extends BaseException {

    private static final long serialVersionUID = 2944203326101019793L;

    public STSClientInitializeException(ErrorCode error,String msg,Throwable cause,String rootCauseString,Object[] args){
        super(error, msg, cause, rootCauseString, args);
    }
}
