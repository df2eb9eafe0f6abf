/*
 * Exception for REST RPC failures, built from an ErrorId with message parameters and optionally a
 * cause; both constructors pass null as the base class's second argument.
 */
package com.vmware.nsx.management.upgrade.rpcframework;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class UcRestRpcException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UcRestRpcException(ErrorId errorId, Object... params) {
        super(errorId, null, params);
    }

    public UcRestRpcException(Throwable t, ErrorId errorId, Object... params) {
        super(errorId, null, t, params);
    }
}
