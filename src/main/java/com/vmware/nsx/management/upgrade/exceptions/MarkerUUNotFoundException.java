/*
 * Tied to ErrorCode.MARKER_UU_NOT_FOUND, with a null message and the upgrade unit id as the
 * argument.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class MarkerUUNotFoundException extends BaseException {

    private static final long serialVersionUID = 1L;

    public MarkerUUNotFoundException(String upgradeUnitId) {
        super(ErrorCode.MARKER_UU_NOT_FOUND, null, upgradeUnitId);
    }

}
