/*
 * Built either from a message under ErrorCode.UPGRADE_UC_FAILED, or from any ErrorId with
 * parameters and a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class UcUpgradeFailedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UcUpgradeFailedException(final String msg) {
        super(ErrorCode.UPGRADE_UC_FAILED, msg);
    }

    public UcUpgradeFailedException(ErrorId errorId, Object... params) {
        super(errorId, null, params);
    }

}
