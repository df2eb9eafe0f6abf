/*
 * Exception for a rejected subnet mask string; the constructor gives BaseException the
 * INVALID_SUBNET_MASK_STRING code, null, and that string as the only argument.
 */
package com.vmware.vshield.edge.model.ip;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidSubnetMaskStringException extends BaseException {

    private static final long serialVersionUID = -7141853701555575760L;

    public InvalidSubnetMaskStringException(String badMaskString) {
        super(ErrorCode.INVALID_SUBNET_MASK_STRING, null, new Object[] { badMaskString });
    }
}
