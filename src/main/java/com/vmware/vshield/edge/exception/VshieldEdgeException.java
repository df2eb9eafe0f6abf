/*
 * Base exception for the edge code that maps its constructor shapes onto BaseException overloads,
 * passing null for whichever of message, cause and stack trace are absent.
 */
package com.vmware.vshield.edge.exception;

import com.vmware.vshield.edge.common.ErrorCode;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorData;

import java.util.List;

public class VshieldEdgeException extends BaseException {
	private static final long serialVersionUID = 3582670891037134014L;

	public VshieldEdgeException(ErrorCode error, String exceptionMsg, Throwable cause,
			String stacktrace, Object param) {
		super(error, exceptionMsg, cause, stacktrace, new Object[] {param});
	}

	public VshieldEdgeException(ErrorCode error, String exceptionMsg, Throwable cause,
			Object... params) {
		super(error, null, cause, exceptionMsg, params);
	}

	public VshieldEdgeException(ErrorCode error, Throwable cause,
			String exceptionMsg) {
		super(error, null, cause, exceptionMsg, new Object[0]);
	}

	public VshieldEdgeException(ErrorCode error, Object... params) {
		// The String cast on the second null picks one BaseException overload when several would
		// accept a bare null.
		super(error, null, (String) null, params);
	}

	public VshieldEdgeException(ErrorCode error, Throwable cause,
			Object... params) {
		// Casting null to String fixes which four-slot BaseException overload the cause and params
		// bind to.
		super(error, null, cause, (String) null, params);
	}

	/**
	 * Pass list of error data objects to build exception
	 *
	 * @param errorData
	 */
	public VshieldEdgeException(List<ErrorData> errorData) {
		// Only the ErrorData list is passed on; the remaining three arguments stay null.
		super(errorData, null, null, null);
	}

	/**
	 * Pass error data object to build exception
	 *
	 * @param errorData
	 */
	public VshieldEdgeException(ErrorData errorData) {
		// Takes the code and params from the single ErrorData, so a null errorData throws
		// NullPointerException before the super call completes.
		super(errorData.getErrorCode(), null, null, (String) null, errorData.getParams());
	}
}
