/*
 * The ErrorId comes from the caller; the message is always null and any extra objects are
 * forwarded unchanged to BaseException.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class InvalidPlanException extends BaseException {

    private static final long serialVersionUID = 1L;

    public InvalidPlanException(ErrorId errorId, Object... objects) {
        super(errorId, null, objects);
    }
}
