/*
 * Config error exception built from a message id and format arguments; the constructor without a
 * cause forwards a null cause, so both paths end in the same superclass constructor.
 */
package com.vmware.vcloud.valc.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

/**
 * Indicates there is an error in the vApp config.
 */
public class InvalidConfigException extends VAppLifecycleException {

    private static final long serialVersionUID = 1L;

    public InvalidConfigException(MessageId messageId, Object... messageArguments) {
        this(null, messageId, messageArguments);
    }

    public InvalidConfigException(Throwable cause, MessageId messageId, Object... messageArguments) {
        super(cause, messageId, messageArguments);
    }

}
