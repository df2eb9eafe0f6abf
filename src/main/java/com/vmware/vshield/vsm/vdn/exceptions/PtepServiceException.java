/*
 * Reports a PTEP service error as an XvsException; both constructors end with
 * XVS_GENERIC_EXCEPTION, and the two-argument one also keeps the cause.
 */
package com.vmware.vshield.vsm.vdn.exceptions;

import com.vmware.vshield.vsm.common.ErrorCode;

public class PtepServiceException extends XvsException {
	private static final long serialVersionUID = 1243512712830939984L;
		
	public PtepServiceException(String message, Throwable cause) {
		super(ErrorCode.XVS_GENERIC_EXCEPTION, message, cause, new Object[0]);
	}
	
	public PtepServiceException(String message) {
		super(message);
	}
	
}
