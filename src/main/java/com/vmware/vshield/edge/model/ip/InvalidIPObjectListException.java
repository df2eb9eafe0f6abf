/*
 * Exception for a rejected IP object list string; the constructor gives BaseException the
 * INVALID_IPV4_OBJECT_LIST code, null, and that string as the only argument.
 */
package com.vmware.vshield.edge.model.ip;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidIPObjectListException extends BaseException {

    private static final long serialVersionUID = -7031686300513015565L;

    public InvalidIPObjectListException(String badListString) {
        super(ErrorCode.INVALID_IPV4_OBJECT_LIST, null, new Object[] { badListString });
    }
}
