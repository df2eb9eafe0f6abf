/*
 * Unchecked, localizable exception for a rejected tunnel ticket.
 */
package com.vmware.vcloud.cloudproxy.api.exception;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class InvalidTicketException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidTicketException() {
        // The message takes no arguments.
        super(ExceptionLocalizationId.INVALID_TICKET);
    }

}
