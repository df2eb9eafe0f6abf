/*
 * Exception for VIX failures that adds no state and only routes an ErrorCode, an optional cause,
 * message and format parameters to the matching VshieldEdgeException constructor.
 */
package com.vmware.vshield.edge.exception;

import com.vmware.vshield.edge.common.ErrorCode;

import java.io.Serializable;

public class VixException extends VshieldEdgeException implements Serializable {
	private static final long serialVersionUID = 6471112349014258612L;

	public VixException(ErrorCode error) {
		super(error);
	}

	public VixException(ErrorCode error, Object... params) {
		super(error, params);
	}

	/**
	 * Passing a Throwable second selects this overload over the params-only one, because it is
	 * more specific.
	 */
	public VixException(ErrorCode error, Throwable ex, Object... params) {
		super(error, ex, params);
	}


	public VixException(ErrorCode error, Throwable ex, String exceptionMsg, Object...params) {
		// Resolves to the parent's five-parameter constructor, so the whole params array arrives
		// as its single param argument.
		super(error, null, ex, exceptionMsg, params);
	}
}
