/*
 * Stands in for the phone-home client library (outside code, not served by any registry): the client could not reach the collection service.
 */
package com.vmware.ph.client.api.exceptions;

public class PhClientConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    public PhClientConnectionException(String message) {
        super(message);
    }

    public PhClientConnectionException(Throwable cause) {
        super(cause);
    }
}
