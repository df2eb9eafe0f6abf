/*
 * Content-library exception built either from a plain message or from a MessageId with arguments.
 * The MessageId form passes null as the superclass's first argument.
 */
package com.vmware.cl.clsp.exception;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;

public class ClspInvalidJsonException extends ContentLibraryException {

    private static final long serialVersionUID = 1L;

    public ClspInvalidJsonException(String msg) {
        super(msg);
    }

    public ClspInvalidJsonException(MessageId messageId, Object... messageArguments) {
        super(null, messageId, messageArguments);
    }

}
