/*
 * Tied to ErrorCode.MARKER_GROUP_NOT_FOUND, with a null message and the missing group id as the
 * argument.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class MarkerGroupNotFoundException extends BaseException {

    private static final long serialVersionUID = 1L;

    public MarkerGroupNotFoundException(String groupId) {
        super(ErrorCode.MARKER_GROUP_NOT_FOUND, null, groupId);
    }

}
