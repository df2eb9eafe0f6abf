/*
 * Has a single no-argument constructor reporting ErrorCode.CANNOT_PAUSE_UPGRADE_ALREADY_PAUSED
 * with a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeAlreadyPausedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UpgradeAlreadyPausedException() {
        super(ErrorCode.CANNOT_PAUSE_UPGRADE_ALREADY_PAUSED, null);
    }

}
