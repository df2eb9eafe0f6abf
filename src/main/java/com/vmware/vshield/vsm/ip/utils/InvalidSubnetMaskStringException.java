/*
 * Reports subnet mask text that cannot be used, passing the string under
 * INVALID_SUBNET_MASK_STRING.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidSubnetMaskStringException extends BaseException {

    private static final long serialVersionUID = -7141853701555575760L;

    public InvalidSubnetMaskStringException(String badMaskString) {
        super(ErrorCode.INVALID_SUBNET_MASK_STRING, null, new Object[]{badMaskString});
    }

}
