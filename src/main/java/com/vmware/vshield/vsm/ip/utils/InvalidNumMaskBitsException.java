/*
 * Reports a mask bit count that is not accepted, passing the number under INVALID_NUM_MASK_BITS.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidNumMaskBitsException extends BaseException {

    private static final long serialVersionUID = 7674056839330661148L;

    public InvalidNumMaskBitsException(int badNumMaskBits) {
        super(ErrorCode.INVALID_NUM_MASK_BITS, null, badNumMaskBits);
    }

}
