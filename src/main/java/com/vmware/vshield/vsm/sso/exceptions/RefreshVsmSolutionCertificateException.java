/*
 * Checked failure raised when the solution certificate cannot be refreshed. It passes the error
 * code, message, cause, root-cause text and arguments unchanged to BaseException.
 */
package com.vmware.vshield.vsm.sso.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class RefreshVsmSolutionCertificateException extends BaseException{

    private static final long serialVersionUID = 1393093562054027812L;

    public RefreshVsmSolutionCertificateException(ErrorCode error,String msg,Throwable cause,String rootCauseString,Object[] args){
        super(error, msg, cause, rootCauseString, args);
    }
}
