/*
 * The one-string constructor fixes ErrorCode.UPGRADE_UU_UNKNOWN_ERROR and puts that string in the
 * message position, while the other takes any ErrorCode, a message and arguments.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class InvalidUUException extends BaseException {

    private static final long serialVersionUID = 1L;

    public InvalidUUException(String upgradeUnit) {
        super(ErrorCode.UPGRADE_UU_UNKNOWN_ERROR, upgradeUnit);
    }

    public InvalidUUException(ErrorCode errorCode, String invalidUUId, Object... args) {
        super(errorCode, invalidUUId, args);
    }
}
