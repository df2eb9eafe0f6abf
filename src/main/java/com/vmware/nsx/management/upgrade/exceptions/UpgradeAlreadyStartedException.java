/*
 * Has a single no-argument constructor reporting ErrorCode.UPGRADE_ALREADY_STARTED with a null
 * message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeAlreadyStartedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UpgradeAlreadyStartedException() {
        super(ErrorCode.UPGRADE_ALREADY_STARTED, null);
    }

}
