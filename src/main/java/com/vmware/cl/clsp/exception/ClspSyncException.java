/*
 * Content-library exception with no state of its own. It is created from a message, from a cause,
 * or from a MessageId and arguments passed alongside a null first argument.
 */
package com.vmware.cl.clsp.exception;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;

public class ClspSyncException extends ContentLibraryException {

    private static final long serialVersionUID = 1L;

    public ClspSyncException(String msg) {
        super(msg);
    }

    public ClspSyncException(Throwable cause) {
        super(cause);
    }

    public ClspSyncException(MessageId messageId, Object... messageArguments) {
        super(null, messageId, messageArguments);
    }
    
}
