/*
 * A BaseException subtype whose constructors pass an error code or ErrorId, an optional message
 * and params straight to the superclass.
 */
package com.vmware.vshield.vsm.vdn.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class TorException extends BaseException {
	
	private static final long serialVersionUID = 1L;

	public TorException(ErrorCode error) {
		super(error, null);
	}

	public TorException(ErrorCode error, String message) {
		super(error, message);
	}

	/**
	 * Unlike the two ErrorCode constructors, this ErrorId one also forwards format params.
	 */
	public TorException(ErrorId error, String msg, Object... params) {
		super(error, msg, params);
	}
	
}
