/*
 * Stands in for the JAX-RS client base of the cloud cell's REST client library (outside code): a
 * client whose failed requests are shown to an error handler, which decides whether the request is
 * sent again.
 */
package com.vmware.cxfrestclient;

import java.net.URI;

import javax.ws.rs.WebApplicationException;

public interface JaxRsClient {

    interface ErrorHandler {

        enum Disposition {
            RETRY, FAIL
        }

        /**
         * @param ref the address of the failed request
         * @param failureCount how many times this request has failed so far
         */
        Disposition handleError(JaxRsClient client, URI ref, WebApplicationException e, int failureCount);
    }

    void setErrorHandler(ErrorHandler errorHandler);
}
