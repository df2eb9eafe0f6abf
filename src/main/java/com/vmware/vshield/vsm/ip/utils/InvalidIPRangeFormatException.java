/*
 * Reports range text that cannot be parsed, passing the bad string under INVALID_IP_RANGE_FORMAT.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPRangeFormatException extends BaseException {

    private static final long serialVersionUID = -2664947251432537871L;

    public InvalidIPRangeFormatException(String badRangeString) {
        super(ErrorCode.INVALID_IP_RANGE_FORMAT, null, new Object[]{badRangeString});
    }

}
