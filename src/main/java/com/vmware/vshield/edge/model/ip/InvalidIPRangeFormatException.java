/*
 * Exception for a rejected IP range string; the constructor gives BaseException the
 * INVALID_IP_RANGE_FORMAT code, null, and that string as the only argument.
 */
package com.vmware.vshield.edge.model.ip;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPRangeFormatException extends BaseException {

    private static final long serialVersionUID = -2664947251432537871L;

    public InvalidIPRangeFormatException(String badRangeString) {
        super(ErrorCode.INVALID_IP_RANGE_FORMAT, null, new Object[] { badRangeString });
    }
}
