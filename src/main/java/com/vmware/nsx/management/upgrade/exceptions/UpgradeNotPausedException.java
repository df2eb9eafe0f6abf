/*
 * Has a single no-argument constructor reporting ErrorCode.UPGRADE_NOT_PAUSED with a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeNotPausedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UpgradeNotPausedException() {
        super(ErrorCode.UPGRADE_NOT_PAUSED, null);
    }

}
