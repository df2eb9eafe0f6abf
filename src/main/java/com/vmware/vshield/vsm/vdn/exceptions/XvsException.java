/*
 * Base for XVS errors; the string-only constructors all use XVS_GENERIC_EXCEPTION, while the
 * others pass a given code or ErrorId through.
 */
package com.vmware.vshield.vsm.vdn.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class XvsException extends BaseException {
	private static final long serialVersionUID = 501437659616247013L;
	
	/**
	 * A call with one String argument binds here rather than to the varargs form, so no formatting
	 * runs and a '%' in the text is kept.
	 */
	public XvsException(String message) {
		super(ErrorCode.XVS_GENERIC_EXCEPTION, message);
	}
	
	/**
	 * The text is formatted at construction, e.g. ("net %s", "a") gives "net a"; a mismatched
	 * format throws from this constructor.
	 */
	public XvsException(String format, Object ... args) {
		super(ErrorCode.XVS_GENERIC_EXCEPTION, String.format(format, args));
	}
	
	public XvsException(Throwable t, String format, Object ... args) {
		super(ErrorCode.XVS_GENERIC_EXCEPTION, String.format(format, args), t, new Object[0]);
	}
	
	public XvsException(ErrorCode error, String message, Throwable cause, String rootCauseStr, Object[] params) {
		super(error, message, cause, rootCauseStr, params);
	}
	
	public XvsException(ErrorCode error, String message, Throwable cause, Object[] params) {
		super(error, message, cause, params);
	}
	
	/**
	 * A call of the form (code, "text", array) binds here, so the String is taken as the message
	 * and not as a param.
	 */
	public XvsException(ErrorCode error, String message, Object[] params) {
		super(error, message, params);
	}
	
	public XvsException(ErrorCode error, Object... params) {
		super(error, null, params);
	}
	
	public XvsException(ErrorId error, Object[] params) {
		super(error, null, params);
	}
	
	public XvsException(ErrorCode error) {
		super(error, null);
	}
}
