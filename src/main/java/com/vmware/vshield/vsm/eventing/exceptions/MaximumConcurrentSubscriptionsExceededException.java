/*
 * Raised when active subscriptions pass the system limit, carrying
 * ErrorCode.MAXIMUM_CONCURRENT_SUBSCRIBERS_EXCEEDED and a fixed message.
 */
package com.vmware.vshield.vsm.eventing.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * 
 * Thrown when number of active subscriptions exceed system limit.
 * 
 */
public class MaximumConcurrentSubscriptionsExceededException extends BaseException {

	/**
	 * Neither the limit nor the current count is recorded here.
	 */
	public MaximumConcurrentSubscriptionsExceededException() {
		super(ErrorCode.MAXIMUM_CONCURRENT_SUBSCRIBERS_EXCEEDED,
				"Number of active subscriptions exceeded system limit.");
	}
}
