/*
 * Exception built only by its no-argument constructor, carrying ErrorCode.CLOSE_NOT_ALLOWED and
 * the fixed message "close not allowed".
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class CloseNotAllowedException extends BaseException {
    private static final long serialVersionUID = 6514180395906783326L;

    public CloseNotAllowedException() {
        super(ErrorCode.CLOSE_NOT_ALLOWED, "close not allowed");
    }
}
