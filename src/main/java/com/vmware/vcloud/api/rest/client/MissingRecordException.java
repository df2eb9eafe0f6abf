package com.vmware.vcloud.api.rest.client;

/**
 * A query for one record found none.
 */
public class MissingRecordException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public MissingRecordException(String message) {
        super(message);
    }
}
