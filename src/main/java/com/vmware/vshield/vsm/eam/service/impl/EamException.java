/*
 * Exception for the eam service that pairs an ErrorCode with an optional message, parameters or
 * cause and passes each combination on to a BaseException constructor.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class EamException extends BaseException {

	private static final long serialVersionUID = 501437677354247013L;

	public EamException(ErrorCode error, String msg, Object[] params) {
		super(error, msg, params);
	}

	public EamException(ErrorCode error, String msg) {
		super(error, msg);

	}

	public EamException(ErrorCode error, String msg, Throwable cause) {
		// An empty array is passed, so this variant carries no parameters.
		super(error, msg, cause, new Object[] {});
	}

	public EamException(ErrorCode error, Object... params) {
		// The message is null here, so only the error code and parameters are supplied.
		super(error, null, params);
	}
}
