/*
 * Exception for capacity usage errors, always passing null as BaseException's second argument. The
 * varargs-only constructor fixes the code to CAPACITY_USAGE_ERROR, while the other takes the
 * caller's code.
 */
package com.vmware.vshield.vsm.license.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidLicensingCapacityUsageException extends BaseException {

    private static final long serialVersionUID = 1L;
    
    /**
     * A call whose first argument is an ErrorCode resolves here, because this signature is more
     * specific than Object... alone.
     */
    public InvalidLicensingCapacityUsageException(ErrorCode errorCode, Object... params){
        super(errorCode, null, params);
    }

    public InvalidLicensingCapacityUsageException(Object... params){
       super(ErrorCode.CAPACITY_USAGE_ERROR, null, params);
   }

}
