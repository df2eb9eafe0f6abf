/*
 * A ClspException fixed to HTTP 404 with the REMOTE_LIBRARY_NOT_FOUND message id and no arguments.
 */
package com.vmware.cl.clsp.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

import org.springframework.http.HttpStatus;

public class ClspLibraryNotFoundException extends ClspException {

    private static final long serialVersionUID = 1L;

    public ClspLibraryNotFoundException() {
        super(HttpStatus.NOT_FOUND.value(), MessageId.REMOTE_LIBRARY_NOT_FOUND);
    }

}
