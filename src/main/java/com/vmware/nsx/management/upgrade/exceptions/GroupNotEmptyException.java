/*
 * Tied to ErrorCode.GROUP_NOT_EMPTY, passing a null message and the group id as its argument.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class GroupNotEmptyException extends BaseException {

    private static final long serialVersionUID = 1L;

    public GroupNotEmptyException(String groupId) {
        super(ErrorCode.GROUP_NOT_EMPTY, null, groupId);
    }

}
