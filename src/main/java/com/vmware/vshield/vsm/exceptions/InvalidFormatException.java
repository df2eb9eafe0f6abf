/*
 * Reports input that does not match an expected format, building a message from the bad input and
 * an example and keeping both in fields.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidFormatException
		extends BaseException {
	private static final long serialVersionUID = 1L;
	private String invalidString;
	private String validExample;

	public InvalidFormatException(String invalidString, String validExample) {
		// The same two strings go both into the message and into the error parameters.
		super(ErrorCode.INVALID_FORMAT, getErrorMessage(invalidString,
				validExample), (String) null, new Object[] { invalidString,
				validExample });
		this.invalidString = invalidString;
		this.validExample = validExample;
	}

	public InvalidFormatException(ErrorCode errorCode, String invalidString,
			String validExample) {
		super(errorCode, getErrorMessage(invalidString, validExample),
				(String) null, new Object[] { invalidString, validExample });
		this.invalidString = invalidString;
		this.validExample = validExample;
	}

	public static String getErrorMessage(String invalidString,
			String validExample) {
		StringBuilder msg = new StringBuilder("Invalid input format at : ");
		msg.append(invalidString);
		msg.append(" Expected format is : ");
		msg.append(validExample);

		return msg.toString();
	}
}
