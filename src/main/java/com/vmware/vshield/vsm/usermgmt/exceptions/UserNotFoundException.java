/*
 * Signals that no user matches the given id, reporting ErrorCode.USER_NOT_FOUND with that id as
 * the message argument.
 */
package com.vmware.vshield.vsm.usermgmt.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UserNotFoundException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UserNotFoundException(Object userId) {
        super(ErrorCode.USER_NOT_FOUND, null, userId);
    }

}
