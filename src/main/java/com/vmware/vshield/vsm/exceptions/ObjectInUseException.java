/*
 * Signals an object still in use, built from an id, a code with parameters, a message with
 * parameters, or a list of ErrorData.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;

import java.util.List;

public class ObjectInUseException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	/**
	 * A call with one String lands here rather than on the message overload, since Java prefers
	 * non-varargs matches; with extra arguments, the String becomes the message.
	 */
	public ObjectInUseException(String objectId) {
		super(ErrorCode.OBJECT_IN_USE, (String) null, (String) null,
				new Object[] { objectId });
	}

	public ObjectInUseException(ErrorCode errorCode, Object... params) {
		super(errorCode, (String) null, (String) null, params);
	}

	public ObjectInUseException(String errMsg, Object... params) {
		super(ErrorCode.OBJECT_IN_USE, errMsg, (String) null, params);
	}

	public ObjectInUseException(List<ErrorData> errorData) {
		super(errorData,null,null,null);
	}
}
