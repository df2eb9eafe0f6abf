/*
 * A ClspException fixed to HTTP 401 with the REMOTE_LIBRARY_NOT_AUTHORIZED message id. When a 401
 * status reaches ClspExceptionHandler, it goes to LoginFilterUtil and no JSON body is written.
 */
package com.vmware.cl.clsp.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

import javax.servlet.http.HttpServletResponse;

public class ClspNotAuthorizedException extends ClspException {

    private static final long serialVersionUID = 1L;

    public ClspNotAuthorizedException() {
        super(HttpServletResponse.SC_UNAUTHORIZED, MessageId.REMOTE_LIBRARY_NOT_AUTHORIZED);
    }

}
