/*
 * Signals a missing object; each constructor reduces its input to a single text parameter.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ObjectNotFoundException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	/**
	 * Because toString is called on the argument, a null here or in the ErrorCode form throws
	 * NullPointerException.
	 */
	public ObjectNotFoundException(Object object) {
		super(ErrorCode.OBJECT_NOT_FOUND, (String) null, (String) null,
				new Object[] { object.toString() });
	}

	public ObjectNotFoundException(String objectTyoe, String objectId) {
		// For type "edge" and id "7", the single parameter is "edge [7]".
		super(ErrorCode.OBJECT_NOT_FOUND, (String) null, (String) null,
				new Object[] { String.format("%s [%s]", new Object[] {
						objectTyoe, objectId }) });
	}

	public ObjectNotFoundException(ErrorCode errorCode, String object) {
		super(errorCode, (String) null, (String) null,
				new Object[] { object.toString() });
	}
}
