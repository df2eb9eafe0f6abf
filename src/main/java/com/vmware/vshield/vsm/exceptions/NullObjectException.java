/*
 * Signals a null object, passing NULL_OBJECT and the caller's help text straight to BaseException.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class NullObjectException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public NullObjectException(String helpText) {
		super(ErrorCode.NULL_OBJECT, helpText);
	}
}
