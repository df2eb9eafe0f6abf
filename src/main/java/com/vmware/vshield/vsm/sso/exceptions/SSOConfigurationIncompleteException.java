/*
 * Signals that the SSO configuration is incomplete. Error code, message, cause, root-cause text
 * and format arguments are all forwarded unchanged to BaseException.
 */
package com.vmware.vshield.vsm.sso.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class SSOConfigurationIncompleteException extends BaseException{

    private static final long serialVersionUID = -7030901166143809916L;

    public SSOConfigurationIncompleteException(ErrorCode error,String msg,Throwable cause,String rootCauseString,Object[] args){
        super(error, msg, cause, rootCauseString, args);
    }

}
