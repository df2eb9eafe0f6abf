/*
 * Exception built only by its no-argument constructor, carrying ErrorCode.ALREADY_LOGGED_IN and
 * the fixed message "already logged in".
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class AlreadyLoggedInException extends BaseException {
    private static final long serialVersionUID = -7337400048146637862L;

    public AlreadyLoggedInException() {
        super(ErrorCode.ALREADY_LOGGED_IN, "already logged in");
    }
}
