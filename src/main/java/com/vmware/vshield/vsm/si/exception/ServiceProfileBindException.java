/*
 * Signals that a service profile failed to bind to an entity, with the entity name as the only
 * message parameter.
 */
package com.vmware.vshield.vsm.si.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class ServiceProfileBindException extends BaseException {

    public ServiceProfileBindException(String entityName) {
        super((ErrorId) ErrorCode.SERVICE_PROFILE_BIND_FAILURE, (String) null, (String) null, new Object[] { entityName });
    }

}
