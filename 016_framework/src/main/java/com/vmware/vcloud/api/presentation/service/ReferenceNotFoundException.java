package com.vmware.vcloud.api.presentation.service;

/**
 * A request names an entity that does not exist.
 */
public class ReferenceNotFoundException extends PresentationException {

    private static final long serialVersionUID = 1L;

    public ReferenceNotFoundException(String message) {
        super(message);
    }
}
