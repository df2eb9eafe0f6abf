/*
 * Stands in for the phone-home client library (outside code, not served by any registry): the connection to the collection service failed.
 */
package com.vmware.ph.upload.exception;

public class ConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
