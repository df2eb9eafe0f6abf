/*
 * Exception for a rejected IP string; the constructor gives BaseException the INVALID_IP_FORMAT
 * code, null, and the offending string as the only argument.
 */
package com.vmware.vshield.edge.model.ip;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPFormatException extends BaseException {

    private static final long serialVersionUID = -7906237617675063326L;

    public InvalidIPFormatException(String ipString) {
        super(ErrorCode.INVALID_IP_FORMAT, null, new Object[] { ipString });
    }
}
