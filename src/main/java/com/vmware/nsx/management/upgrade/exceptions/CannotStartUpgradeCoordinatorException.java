/*
 * The caller picks the error id, and the message is always null while any arguments are forwarded
 * to BaseException; one constructor also hands over a causing Throwable.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class CannotStartUpgradeCoordinatorException extends BaseException {

    private static final long serialVersionUID = 1L;

    public CannotStartUpgradeCoordinatorException(Throwable throwable, ErrorId errorCode, Object... args) {
        super(errorCode, null, throwable, args);
    }

    public CannotStartUpgradeCoordinatorException(ErrorId errorCode, Object... args) {
        super(errorCode, null, args);
    }

}
