/*
 * Exception for a range whose start and end values are rejected, built from either two long
 * addresses or two IPv6Address objects under the INVALID_IP_RANGE_VALUE code.
 */
package com.vmware.vshield.edge.model.ip;

import com.googlecode.ipv6.IPv6Address;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPRangeValueException extends BaseException {

    private static final long serialVersionUID = -4143298540275346026L;

    public InvalidIPRangeValueException(long startIp, long endIp) {
        super(ErrorCode.INVALID_IP_RANGE_VALUE, null, new Object[] { startIp, endIp });
    }

    /**
     * Passes the addresses as their toString forms, so both constructors supply two arguments; a
     * null address throws NullPointerException here.
     */
    public InvalidIPRangeValueException(IPv6Address startIp, IPv6Address endIp) {
        super(ErrorCode.INVALID_IP_RANGE_VALUE, null, new Object[] { startIp.toString(), endIp.toString() });
    }

}
