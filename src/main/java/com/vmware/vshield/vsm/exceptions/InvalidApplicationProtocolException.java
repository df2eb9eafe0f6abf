/*
 * Signals an invalid application protocol; every constructor uses INVALID_APPLICATION_PROTOCOL and
 * differs only in whether a message or parameters are supplied.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidApplicationProtocolException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public InvalidApplicationProtocolException(Object... params) {
		super(ErrorCode.INVALID_APPLICATION_PROTOCOL, null, params);
	}

	/**
	 * Java picks this overload whenever the first argument is statically a String, so a String
	 * meant as a parameter becomes the message instead.
	 */
	public InvalidApplicationProtocolException(String msg, Object... params) {
		super(ErrorCode.INVALID_APPLICATION_PROTOCOL, msg, params);
	}

	public InvalidApplicationProtocolException() {
		super(ErrorCode.INVALID_APPLICATION_PROTOCOL, null);
	}
}
