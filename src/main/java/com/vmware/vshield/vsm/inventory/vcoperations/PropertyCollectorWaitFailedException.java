/*
 * Wraps a throwable under VC_PROPERTY_COLLECTOR_WAIT_FAILED_ERROR, passing null as the base
 * class's second argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class PropertyCollectorWaitFailedException extends BaseException {
	private static final long serialVersionUID = -3307417423823600333L;
	public PropertyCollectorWaitFailedException(Throwable t) {
		super(ErrorCode.VC_PROPERTY_COLLECTOR_WAIT_FAILED_ERROR, null, t);
	}
}
