/*
 * A namespace-service exception that carries an ErrorCode and an underlying cause.
 */
package com.vmware.vshield.vsm.namespace.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class NamespaceBaseException extends BaseException {

    private static final long serialVersionUID = 1L;

    public NamespaceBaseException(ErrorCode errorCode, Throwable cause) {
        // Supplies null and an empty argument array to the base constructor.
        super(errorCode, null, cause, new Object[0]);
    }
}
