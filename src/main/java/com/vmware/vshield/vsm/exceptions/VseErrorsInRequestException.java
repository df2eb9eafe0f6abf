/*
 * Signals request errors described by an ErrorId, which is passed to BaseException with a null
 * message.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorId;

public class VseErrorsInRequestException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public VseErrorsInRequestException(ErrorId error) {
		super(error, null);
	}
}
