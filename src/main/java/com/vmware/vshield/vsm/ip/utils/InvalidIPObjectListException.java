/*
 * Reports a rejected IP object list string, passed as the message argument under
 * INVALID_IPV4_OBJECT_LIST.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPObjectListException extends BaseException {

    private static final long serialVersionUID = -7031686300513015565L;

    public InvalidIPObjectListException(String badListString) {
        super(ErrorCode.INVALID_IPV4_OBJECT_LIST, null, new Object[]{badListString});
    }

}
