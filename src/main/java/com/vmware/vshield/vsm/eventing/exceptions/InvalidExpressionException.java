/*
 * Signals an invalid expression with ErrorCode.INVALID_EXPRESSION_SPECIFIED and a fixed message.
 */
package com.vmware.vshield.vsm.eventing.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * 
 * Thrown when an invalid expression is specified.
 * 
 */
public class InvalidExpressionException extends BaseException {
	private static final long serialVersionUID = 1L;

	/**
	 * Takes no arguments, so the offending expression is not carried in the exception.
	 */
	public InvalidExpressionException() {
		super(ErrorCode.INVALID_EXPRESSION_SPECIFIED, "Specified expression is invalid.");
	}
}
