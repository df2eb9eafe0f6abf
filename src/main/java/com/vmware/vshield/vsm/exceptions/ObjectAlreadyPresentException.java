/*
 * Signals a duplicate object, either with OBJECT_ALREADY_PRESENT and the object's text or with a
 * caller-chosen code.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ObjectAlreadyPresentException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public ObjectAlreadyPresentException(Object object) {
		// The object is turned into a string first, so passing null throws NullPointerException
		// before this exception is built.
		super(ErrorCode.OBJECT_ALREADY_PRESENT, (String) null, (String) null,
				new Object[] { object.toString() });
	}

	public ObjectAlreadyPresentException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}
}
