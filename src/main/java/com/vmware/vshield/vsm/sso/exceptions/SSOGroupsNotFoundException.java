/*
 * Signals missing SSO groups. The error code is fixed to SSO_GROUPS_NOT_FOUND_ERROR, and only the
 * message and arguments come from the caller.
 */
package com.vmware.vshield.vsm.sso.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class SSOGroupsNotFoundException extends BaseException {

    private static final long serialVersionUID = 1L;

    public SSOGroupsNotFoundException(String msg, Object[] args) {
        super(ErrorCode.SSO_GROUPS_NOT_FOUND_ERROR, msg, args);
    }

}
