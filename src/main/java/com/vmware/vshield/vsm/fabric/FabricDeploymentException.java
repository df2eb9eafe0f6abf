/*
 * Exception for fabric deployment errors that carries an ErrorCode and format parameters and
 * passes them on to BaseException.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class FabricDeploymentException extends BaseException {
    private static final long serialVersionUID = -4642580105359225636L;

    public FabricDeploymentException(ErrorCode error, String msg, Throwable cause, Object... params) {
        super(error, msg, cause, params);
    }

    /**
     * Passes null as the second argument to BaseException.
     */
    public FabricDeploymentException(ErrorCode errorCode, Object... params) {
        super(errorCode, null, params);
    }

}
