/*
 * Tied to ErrorCode.INVALID_COMPONENT_TYPE; the rejected component string goes as an argument,
 * with a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class InvalidComponentTypeException extends BaseException {

    private static final long serialVersionUID = 1L;

    public InvalidComponentTypeException(String component) {
        super(ErrorCode.INVALID_COMPONENT_TYPE, null, component);
    }
}
