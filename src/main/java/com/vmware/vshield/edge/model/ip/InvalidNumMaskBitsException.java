/*
 * Exception for a rejected mask bit count; the constructor gives BaseException the
 * INVALID_NUM_MASK_BITS code, null, and the int boxed as the only argument.
 */
package com.vmware.vshield.edge.model.ip;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidNumMaskBitsException extends BaseException {

    private static final long serialVersionUID = 7674056839330661148L;

    public InvalidNumMaskBitsException(int badNumMaskBits) {
        super(ErrorCode.INVALID_NUM_MASK_BITS, null, new Object[] { badNumMaskBits });
    }
}
