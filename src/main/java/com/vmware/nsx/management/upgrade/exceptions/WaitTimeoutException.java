/*
 * Has only a no-argument constructor, reporting ErrorCode.WAIT_TIME_OUT with a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class WaitTimeoutException extends BaseException {

    private static final long serialVersionUID = 1L;

    public WaitTimeoutException() {
        super(ErrorCode.WAIT_TIME_OUT, null);
    }

}
