/*
 * Reports a failed network delete under NETWORK_DELETE_EXCEPTION, storing the name and error text
 * as params.
 */
package com.vmware.vshield.vsm.vdn.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class NsmDeleteNetworkException extends BaseException {

	public NsmDeleteNetworkException(String networkName, String errorMessage) {	
		super(ErrorCode.NETWORK_DELETE_EXCEPTION, null, (String) null, new Object[] { networkName, errorMessage }); 
	}
	
	@Override
	public String getMessage() {
		// The params fill both slots in order, e.g. ("net1", "timeout") gives: Error deleting
		// network "net1" - timeout.
		return String.format("Error deleting network \"%s\" - %s.", this.getParams());
	}
}
