/*
 * Stands in for the phone-home client library (outside code, not served by any registry): the collector id is not valid.
 */
package com.vmware.ph.exceptions.collector;

public class InvalidCollectorException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidCollectorException(String message) {
        super(message);
    }

    public InvalidCollectorException(Throwable cause) {
        super(cause);
    }
}
