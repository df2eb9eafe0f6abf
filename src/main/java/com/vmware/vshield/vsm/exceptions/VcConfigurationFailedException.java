/*
 * Signals a failed configuration step, passing the given ErrorId and message straight to
 * BaseException.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorId;

public class VcConfigurationFailedException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public VcConfigurationFailedException(ErrorId error, String message) {
		super(error, message);
	}
}
