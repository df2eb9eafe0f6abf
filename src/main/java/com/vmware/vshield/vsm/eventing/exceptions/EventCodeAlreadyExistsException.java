/*
 * Signals a duplicate event code by raising ErrorCode.EVENT_CODE_ALREADY_EXISTS with a fixed
 * message.
 */
package com.vmware.vshield.vsm.eventing.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 *Thrown when an eventcode already exists. 
 * 
 */
public class EventCodeAlreadyExistsException extends BaseException{
	
	private static final long serialVersionUID = 1L;

	/**
	 * The varargs params go to BaseException unchanged, alongside the fixed English text.
	 */
	public EventCodeAlreadyExistsException(Object... params) {
		super(ErrorCode.EVENT_CODE_ALREADY_EXISTS, "Event Code already exists", params);
	}
}
