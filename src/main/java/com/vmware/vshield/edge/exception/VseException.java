/*
 * Exception that always carries ErrorCode.VSE_ERROR plus a separate integer error code, which
 * callers read through getVseErrorCode.
 */
package com.vmware.vshield.edge.exception;

import com.vmware.vshield.edge.common.ErrorCode;

import java.io.Serializable;

public class VseException extends VshieldEdgeException implements Serializable {

	/**
	 * Kept apart from the ErrorCode, which is fixed for every instance of this class.
	 */
	private final int vseErrorCode;
	private static final long serialVersionUID = 8200905261495752748L;

	public VseException(int vseErrorCode, String stacktrace) {
		// The stacktrace text goes to the parent's exceptionMsg parameter, with no cause and no
		// params.
		super(ErrorCode.VSE_ERROR, stacktrace, null, new Object[0]);
		this.vseErrorCode = vseErrorCode;
	}

	public int getVseErrorCode() {
		return vseErrorCode;
	}
}
