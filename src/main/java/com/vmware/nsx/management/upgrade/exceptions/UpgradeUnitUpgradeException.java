/*
 * Takes any ErrorId plus parameters from the caller and always passes a null message to
 * BaseException.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeUnitUpgradeException extends BaseException {
    private static final long serialVersionUID = 1L;

    public UpgradeUnitUpgradeException(ErrorId errorId, Object... params) {
        super(errorId, null, params);
    }

}
