package com.vmware.vcloud.api.presentation.service;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * An entity that a request refers to (e.g. the owner of a new object) does not exist.
 */
public class ReferenceNotFoundException extends PresentationException {

    private static final long serialVersionUID = 1L;

    public ReferenceNotFoundException(EntityRef reference) {
        super(MessageId.ENTITY_DOES_NOT_EXIST, reference);
    }

    public ReferenceNotFoundException(String message) {
        super(message);
    }
}
