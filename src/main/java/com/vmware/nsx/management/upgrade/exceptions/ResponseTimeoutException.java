/*
 * Has only a no-argument constructor, which reports ErrorCode.RESPONSE_TIME_OUT with a null
 * message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class ResponseTimeoutException extends BaseException {

    private static final long serialVersionUID = 1L;

    public ResponseTimeoutException() {
        super(ErrorCode.RESPONSE_TIME_OUT, null);
    }

}
