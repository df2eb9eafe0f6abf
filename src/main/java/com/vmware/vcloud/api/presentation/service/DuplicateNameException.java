/*
 * Reports a name clash and keeps the reference of the entity that already has the name, so a
 * handler can point the client at it. The message is built from the message id and arguments, as
 * in PresentationException.
 */
package com.vmware.vcloud.api.presentation.service;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * An entity of that name exists already: the reference names it.
 */
public class DuplicateNameException extends PresentationException {

    private static final long serialVersionUID = 1L;

    /**
     * May be null, since the constructor stores whatever it is given.
     */
    private final EntityRef entityRef;

    public DuplicateNameException(EntityRef entityRef, MessageId messageId, Object... messageArguments) {
        super(messageId, messageArguments);
        this.entityRef = entityRef;
    }

    public EntityRef getEntityRef() {
        return entityRef;
    }
}
