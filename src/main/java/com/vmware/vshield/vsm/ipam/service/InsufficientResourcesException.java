/*
 * An exception raised by the IPAM service that passes an ErrorId, a message, root-cause text and
 * format parameters up to BaseException.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorId;

public class InsufficientResourcesException
    extends BaseException {

private static final long serialVersionUID = 1L;
    
    /**
     * The super call always puts null between msg and rootCauseStr, so callers of this constructor
     * cannot supply that argument.
     */
    public InsufficientResourcesException(ErrorId error, String msg,
                String rootCauseStr, Object... params) {
        super(error, msg, null, rootCauseStr, params);
    }
}
