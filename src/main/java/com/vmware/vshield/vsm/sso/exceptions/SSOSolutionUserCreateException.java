/*
 * Failure while creating the SSO solution user. All five constructor values pass straight to
 * BaseException, with the caller choosing the error code.
 */
package com.vmware.vshield.vsm.sso.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class SSOSolutionUserCreateException extends BaseException{

    private static final long serialVersionUID = 3556527207717665475L;

    public SSOSolutionUserCreateException(ErrorCode error,String msg,Throwable cause,String rootCauseString,Object[] args){
        super(error, msg, cause, rootCauseString, args);
    }
}
