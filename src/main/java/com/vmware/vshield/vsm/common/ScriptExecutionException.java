/*
 * Exception fixed to ErrorCode.SCRIPT_EXECUTION_ERROR that passes its message, cause and extra
 * parameters to BaseException.
 */
package com.vmware.vshield.vsm.common;

public class ScriptExecutionException extends BaseException{
	private static final long serialVersionUID = 1L;

	public ScriptExecutionException(String msg, Throwable e, Object...params){
		super(ErrorCode.SCRIPT_EXECUTION_ERROR, msg, e, params);
	}
}
