/*
 * Exception for failed system conditions, tagged with an ErrorCode and optionally a message; both
 * constructors hand off to VshieldEdgeException.
 */
package com.vmware.vshield.edge.exception;

import com.vmware.vshield.edge.common.ErrorCode;

import java.io.Serializable;

public class SystemBadException extends VshieldEdgeException implements
		Serializable {

	private static final long serialVersionUID = 5377673434170318614L;

	public SystemBadException(ErrorCode error) {
		super(error);
	}

	public SystemBadException(ErrorCode error, String exceptionMsg) {
		// Resolves to the parent's message-and-cause constructor, with no cause and an empty
		// parameter array.
		super(error, exceptionMsg, null, new Object[0]);
	}
}
