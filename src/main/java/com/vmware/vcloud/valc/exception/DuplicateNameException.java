/*
 * Signals a name clash: a lifecycle exception with no cause that carries the URI of the entity
 * involved alongside the message id and its format arguments.
 */
package com.vmware.vcloud.valc.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

import java.net.URI;

public class DuplicateNameException extends VAppLifecycleException {

    private static final long serialVersionUID = 1L;

    private final URI entityId;

    public DuplicateNameException(URI entityId, MessageId messageId, Object... messageArguments) {
        super(null, messageId, messageArguments);
        this.entityId = entityId;
    }

    public URI getEntityId() {
        return entityId;
    }

}
