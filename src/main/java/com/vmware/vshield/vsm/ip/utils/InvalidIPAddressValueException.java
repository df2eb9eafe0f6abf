/*
 * Reports an IP given as a long value that fails validation, under error code INVALID_IP_VALUE.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPAddressValueException extends BaseException {

    private static final long serialVersionUID = -5174169122496107963L;

    public InvalidIPAddressValueException(long badIp) {
        super(ErrorCode.INVALID_IP_VALUE, null, badIp);
    }

}
