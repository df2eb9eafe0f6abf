/*
 * Exception for a rejected numeric IP value; the constructor gives BaseException the
 * INVALID_IP_VALUE code, null, and the long boxed as the only argument.
 */
package com.vmware.vshield.edge.model.ip;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPAddressValueException extends BaseException {

    private static final long serialVersionUID = -5174169122496107963L;

    public InvalidIPAddressValueException(long badIp) {
        super(ErrorCode.INVALID_IP_VALUE, null, new Object[] { badIp });
    }
}
