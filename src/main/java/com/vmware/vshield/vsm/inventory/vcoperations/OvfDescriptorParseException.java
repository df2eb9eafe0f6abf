/*
 * Wraps a cause under OVF_DESCRIPTOR_PARSE_ERROR when an OVF descriptor cannot be parsed. The base
 * class gets a null second argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class OvfDescriptorParseException extends BaseException {
	private static final long serialVersionUID = -2356438596225353942L;

	public OvfDescriptorParseException(Throwable cause) {
		super(ErrorCode.OVF_DESCRIPTOR_PARSE_ERROR, null, cause);
	}
}
