/*
 * Has only a no-argument constructor, which reports ErrorCode.UPGRADE_ORDER_NOT_DEFINED with a
 * null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeOrderNotDefinedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UpgradeOrderNotDefinedException() {
        super(ErrorCode.UPGRADE_ORDER_NOT_DEFINED, null);
    }
}
