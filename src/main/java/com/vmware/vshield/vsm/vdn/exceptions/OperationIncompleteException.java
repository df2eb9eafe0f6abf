/*
 * Reports an unfinished operation under OPERATION_INCOMPLETE_EXCEPTION, storing the operation and
 * object id as params.
 */
package com.vmware.vshield.vsm.vdn.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class OperationIncompleteException extends BaseException {

	public OperationIncompleteException(String operation, String objectId) {	
		super(ErrorCode.OPERATION_INCOMPLETE_EXCEPTION, null, (String) null, new Object[] { operation, objectId }); 
	}
	
	@Override
	public String getMessage() {
		// The operation fills the quoted slot and the object id the trailing one, e.g. ("sync",
		// "x-1") gives: Error operation incomplete "sync" - x-1.
		return String.format("Error operation incomplete \"%s\" - %s.", this.getParams());
	}
}
