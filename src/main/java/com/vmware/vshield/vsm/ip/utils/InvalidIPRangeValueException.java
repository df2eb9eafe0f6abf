/*
 * Reports a range whose bounds are invalid, under INVALID_IP_RANGE_VALUE, for bounds given as long
 * values or as IPv6 addresses.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.googlecode.ipv6.IPv6Address;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPRangeValueException extends BaseException {

    private static final long serialVersionUID = -4143298540275346026L;

    public InvalidIPRangeValueException(long startIp, long endIp) {
        super(ErrorCode.INVALID_IP_RANGE_VALUE, null, startIp, endIp);
    }
    
    /**
     * IPv6 bounds are passed as their string forms, so a null address fails here.
     */
    public InvalidIPRangeValueException(IPv6Address startIp, IPv6Address endIp) {
        super(ErrorCode.INVALID_IP_RANGE_VALUE, null, new Object[]{startIp.toString(), endIp.toString()});
    }

}
