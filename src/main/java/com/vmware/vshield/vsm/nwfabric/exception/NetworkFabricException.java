/*
 * Exception type for network fabric failures that fills in an ErrorCode and hands everything to
 * BaseException. The message-only and format-based constructors always use
 * NWFABRIC_GENERIC_EXCEPTION, while the others take the error code or error id from the caller and
 * pass a null message where none is given.
 */
package com.vmware.vshield.vsm.nwfabric.exception;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

/**
 * NetworkFabricException used for nw fabric related exceptions.
 */
public class NetworkFabricException extends BaseException {

	private static final long serialVersionUID = 1L;

	/**
	 * Java picks this overload over the varargs one when only a string is passed, so such a
	 * message never goes through String.format and a percent sign in it stays literal.
	 */
	public NetworkFabricException(String message) {
		super(ErrorCode.NWFABRIC_GENERIC_EXCEPTION, message);

	}

	public NetworkFabricException(String format, Object... arg) {
		super(ErrorCode.NWFABRIC_GENERIC_EXCEPTION, String.format(format, arg));
	}
	
	public NetworkFabricException(Throwable cause, String format, Object... arg) {
		super(ErrorCode.NWFABRIC_GENERIC_EXCEPTION, String.format(format, arg), cause, new Object[0]);
	}
	
	public NetworkFabricException(ErrorCode errorCode,String message,Throwable cause,String rootCauseString,Object[] params) {
		super(errorCode,message,cause,rootCauseString,params);
	}

	public NetworkFabricException(ErrorCode errorCode, String message, Throwable cause, Object[] params) {
		super(errorCode,message,cause,params);
	}

	public NetworkFabricException(ErrorCode errorCode, String message,
			Object[] params) {
		super(errorCode, message, params);

	}

	/**
	 * A call such as (code, "a", "b") lands here and not on the (code, message, params) form, so
	 * both strings become params and the message is null.
	 */
	public NetworkFabricException(ErrorCode errorCode, Object... params) {
		super(errorCode, null, params);
	}

	public NetworkFabricException(ErrorId errorId, Object[] params) {
		super(errorId, null, params);
	}

	public NetworkFabricException(ErrorCode errorCode) {
		super(errorCode, null);
	}

}
