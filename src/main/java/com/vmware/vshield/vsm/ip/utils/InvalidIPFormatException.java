package com.vmware.vshield.vsm.ip.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPFormatException extends BaseException {

    private static final long serialVersionUID = -7906237617675063326L;

    /**
     * Constructor
     * @param ipString - the IP string that could not be parsed.
     */
    public InvalidIPFormatException(String ipString) {
        // Also thrown for null input, so the single message argument may be null.
        super(ErrorCode.INVALID_IP_FORMAT, null, new Object[]{ipString});
    }
    
}
