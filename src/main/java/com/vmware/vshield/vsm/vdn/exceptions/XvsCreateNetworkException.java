/*
 * Reports a failed network create under NETWORK_CREATE_EXCEPTION, storing the name and error text
 * as params.
 */
package com.vmware.vshield.vsm.vdn.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class XvsCreateNetworkException extends BaseException {

	public XvsCreateNetworkException(String networkName, String errorMessage) {	
		super(ErrorCode.NETWORK_CREATE_EXCEPTION, null, (String) null, new Object[] { networkName, errorMessage }); 
	}
	
	@Override
	public String getMessage() {
		// The name fills the quoted slot and the error text the trailing one, e.g. ("net1",
		// "busy") gives: Error creating network "net1" - busy.
		return String.format("Error creating network \"%s\" - %s.", this.getParams());
	}
}
