/*
 * Exception for failed calls to remote components; both constructors tag it with the
 * REMOTE_COMPONENT_FAILED_REQUEST code.
 */
package com.vmware.vshield.commons;

import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.commons.utils.Utils;
import com.vmware.vshield.commons.utils.rest.CommonErrorCode;

/**
 * A communication/transport error when invoking APIs on other remote
 * components.
 */
public class RemoteCallException extends BaseException {
    
    public RemoteCallException(final String msg) {
        super(CommonErrorCode.REMOTE_COMPONENT_FAILED_REQUEST, msg);
    }

    /**
     * Builds the message by formatting pattern with params, and also passes the cause and the raw
     * params on to the base exception.
     */
    public RemoteCallException(final Throwable cause, final String pattern, final Object... params) {
        super(CommonErrorCode.REMOTE_COMPONENT_FAILED_REQUEST, Utils.formatAsLogSFPattern(pattern, params), cause, null, params);
    }
}
