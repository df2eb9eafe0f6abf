/*
 * Signals a failed aggregate publish; every constructor passes ErrorCode.AGGREGATE_PUBLISH_FAILED
 * to the base exception along with any detail message, root cause and parameters given. The
 * parameters-only constructor passes null in place of a cause or message.
 */
package com.vmware.vshield.edge.exception;

import com.vmware.vshield.edge.common.ErrorCode;

public class AggregatePublishingFailedException extends VshieldEdgeException {
    private static final long serialVersionUID = 1L;

    public AggregatePublishingFailedException(Throwable aRootCause, Object ... aParams) {
        super(ErrorCode.AGGREGATE_PUBLISH_FAILED, aRootCause, aParams);
    }

    public AggregatePublishingFailedException(String aDetailMessage, Throwable aRootCause, Object ... params) {
        super(ErrorCode.AGGREGATE_PUBLISH_FAILED, aDetailMessage, aRootCause, params);
    }
    
    public AggregatePublishingFailedException(Object[] params) {
        super(ErrorCode.AGGREGATE_PUBLISH_FAILED, null, params);
    }
}
