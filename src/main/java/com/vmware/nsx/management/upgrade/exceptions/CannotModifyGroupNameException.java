/*
 * Always carries ErrorCode.INVALID_GROUP_NAME and passes the caller's message unchanged to
 * BaseException.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class CannotModifyGroupNameException extends BaseException {

    private static final long serialVersionUID = 1L;

    public CannotModifyGroupNameException(String message) {
        super(ErrorCode.INVALID_GROUP_NAME, message);
    }

}
