/*
 * Package-private abstract base for the not-found exceptions, so code outside this package can
 * catch the subclasses but cannot name this base.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

/**
 * Base class for ObjectNotFoundExceptions
 */
abstract class ObjectNotFoundException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Accepts only this package's message ids and passes them and the arguments straight on.
     */
    public ObjectNotFoundException(ExceptionLocalizationId messageId, Object... messageArguments) {
        super(messageId, messageArguments);
    }

}
