/*
 * Signals that a role was already added for the user, reporting ErrorCode.USER_ROLE_ALREADY_ADDED
 * with the user id as the message argument.
 */
package com.vmware.vshield.vsm.usermgmt.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UserRoleAlreadyAddedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UserRoleAlreadyAddedException(Object userId) {
        super(ErrorCode.USER_ROLE_ALREADY_ADDED, null, userId);
    }

}
