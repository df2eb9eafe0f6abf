package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UUNotFoundException extends BaseException {

    private static final long serialVersionUID = 1L;

    /**
     * Invoked when a Upgrade unit is not found
     *
     * @param upgradeUnitId
     *            the id of the upgrade unit that was not found
     * @param groupId
     *            the id of the group that was specified but does not contain the upgrade unit
     */
    public UUNotFoundException(String upgradeUnitId, String groupId) {
        // The arguments go in unit-then-group order, with a null message.
        super(ErrorCode.UPGRADE_UNIT_NOT_FOUND_IN_GROUP, null, upgradeUnitId, groupId);
    }

    /**
     * Invoked when a Upgrade unit is not found
     *
     * @param upgradeUnitId
     *            the id of the upgrade unit that was not found
     */
    public UUNotFoundException(String upgradeUnitId) {
        // Uses UPGRADE_UNIT_NOT_FOUND rather than the in-group code, because no group is given.
        super(ErrorCode.UPGRADE_UNIT_NOT_FOUND, null, upgradeUnitId);
    }
}
