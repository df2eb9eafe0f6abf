/*
 * Wraps a throwable under VC_PROPERTY_COLLECTOR_CREATE_FILTER_ERROR, passing null as the base
 * class's second argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class PropertyCollectorCreateFilterException extends BaseException {
	private static final long serialVersionUID = 804155307280693268L;
	public PropertyCollectorCreateFilterException(Throwable t) {
		super(ErrorCode.VC_PROPERTY_COLLECTOR_CREATE_FILTER_ERROR, null, t);
	}
}
