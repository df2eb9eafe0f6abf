/*
 * Signals a conflict when a service profile is bound. The four constructor values become message
 * parameters, and the property, value and bound entity are also added to the error class as named
 * data.
 */
package com.vmware.vshield.vsm.si.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class ServiceProfileConflictException extends BaseException {

    public ServiceProfileConflictException(String profileName, String property, String value, String boundEntity) {
        super((ErrorId) ErrorCode.SERVICE_PROFILE_CONFLICT, (String) null, (String) null, new Object[] { profileName, property,
                value, boundEntity });
        getErrorClass().addData("conflictProperty", property);
        getErrorClass().addData("detail", value);
        getErrorClass().addData("boundEntity", boundEntity);

    }

    @Override
    public String getMessage() {
        // The four placeholders take the parameters in the order the constructor passed them:
        // profile name, property, value, bound entity.
        return String.format("Conflict with Service Profile %s on %s (%s) when binding to %s", this.getParams());
    }
}
