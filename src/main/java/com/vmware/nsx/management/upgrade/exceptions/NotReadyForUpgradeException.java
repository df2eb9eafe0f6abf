/*
 * Two constructors fix ErrorCode.CANNOT_START_UPGRADE and take a caller message plus arguments,
 * and one of those also takes a cause. The third accepts any ErrorId and passes a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class NotReadyForUpgradeException extends BaseException {

    private static final long serialVersionUID = 1L;

    public NotReadyForUpgradeException(Throwable throwable, String message, Object... args) {
        super(ErrorCode.CANNOT_START_UPGRADE, message, throwable, args);
    }

    public NotReadyForUpgradeException(String message, Object... args) {
        super(ErrorCode.CANNOT_START_UPGRADE, message, args);
    }

    public NotReadyForUpgradeException(ErrorId errorId, Object... args) {
        super(errorId, null, args);
    }
}
