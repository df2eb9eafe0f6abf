package com.vmware.vcloud.api.rest.client;

/**
 * A query for one record found more than one.
 */
public class MultipleRecordsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public MultipleRecordsException(String message) {
        super(message);
    }
}
