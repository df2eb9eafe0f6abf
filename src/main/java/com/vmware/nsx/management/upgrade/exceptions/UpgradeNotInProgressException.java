/*
 * Has a single no-argument constructor reporting ErrorCode.CANNOT_PAUSE_UPGRADE_NOT_IN_PROGRESS
 * with a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeNotInProgressException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UpgradeNotInProgressException() {
        super(ErrorCode.CANNOT_PAUSE_UPGRADE_NOT_IN_PROGRESS, null);
    }

}
