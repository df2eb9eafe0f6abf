/*
 * The constructor decides the code: unit and group ids select CANNOT_REMOVE_UU_FROM_GROUP, and a
 * group id alone selects CANNOT_REMOVE_UUS_FROM_GROUP. The message is always null.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UURemovedFromGroupException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UURemovedFromGroupException(String upgradeUnitId, String groupId) {
        super(ErrorCode.CANNOT_REMOVE_UU_FROM_GROUP, null, upgradeUnitId, groupId);

    }

    public UURemovedFromGroupException(String groupId) {
        super(ErrorCode.CANNOT_REMOVE_UUS_FROM_GROUP, null, groupId);
    }

}
