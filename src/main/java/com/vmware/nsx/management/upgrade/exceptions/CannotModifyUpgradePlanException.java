/*
 * Fixed to ErrorCode.CANNOT_MODIFY_PLAN_UPGRADE_IN_PROGRESS; the no-argument constructor passes a
 * null message, the other forwards the caller's text.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class CannotModifyUpgradePlanException extends BaseException {

    private static final long serialVersionUID = 1L;

    public CannotModifyUpgradePlanException() {
        super(ErrorCode.CANNOT_MODIFY_PLAN_UPGRADE_IN_PROGRESS, null);
    }

    public CannotModifyUpgradePlanException(String errorMessage) {
        super(ErrorCode.CANNOT_MODIFY_PLAN_UPGRADE_IN_PROGRESS, errorMessage);
    }

}
