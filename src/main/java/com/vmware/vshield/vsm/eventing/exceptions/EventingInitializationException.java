/*
 * Reports an eventing setup failure under ErrorCode.EVENTING_INITIALZATION_FAILED.
 */
package com.vmware.vshield.vsm.eventing.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Thrown if eventing initialization fails.
 * 
 */
public class EventingInitializationException extends BaseException {
    /**
     * Unlike the sibling exceptions, the message text comes from the caller.
     */
    public EventingInitializationException(String msg) {
        super(ErrorCode.EVENTING_INITIALZATION_FAILED, msg);
    }
}
