/*
 * Has only a no-argument constructor, which reports ErrorCode.UPGRADE_STATUS_PERSISTENCE_FAILED
 * with a null message and no arguments.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeStatusPersistenceFailedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UpgradeStatusPersistenceFailedException() {
        super(ErrorCode.UPGRADE_STATUS_PERSISTENCE_FAILED, null);
    }

}
