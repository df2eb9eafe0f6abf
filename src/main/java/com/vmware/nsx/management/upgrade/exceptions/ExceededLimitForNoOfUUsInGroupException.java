/*
 * Tied to ErrorCode.EXCEEDED_LIMIT_FOR_NUMBER_OF_UUS_IN_GROUP; no message is given and the group
 * id is the only extra argument.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class ExceededLimitForNoOfUUsInGroupException extends BaseException {

    private static final long serialVersionUID = 1L;

    public ExceededLimitForNoOfUUsInGroupException(String groupId) {
        super(ErrorCode.EXCEEDED_LIMIT_FOR_NUMBER_OF_UUS_IN_GROUP, null, groupId);
    }

}
