/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): the library error, with the name of an error code and its parameters, or wrapping its cause.
 */
package com.vmware.nsx.common.dashboard.exceptions;

import java.util.ArrayList;
import java.util.List;

public class InvalidArgumentException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    private final List<Object> params = new ArrayList<Object>();

    public InvalidArgumentException(Exception cause) {
        super(cause.getMessage(), cause);
        this.errorCode = "";
    }

    public InvalidArgumentException(String errorCode, List<?> params) {
        super(errorCode);
        this.errorCode = errorCode;
        this.params.addAll(params);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<Object> getParams() {
        return params;
    }
}
