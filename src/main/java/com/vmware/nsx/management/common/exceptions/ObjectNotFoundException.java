/*
 * Defines the exception for a missing object: it is raised under the OBJECT_NOT_FOUND code, and
 * the id is kept as a string for getId.
 */
package com.vmware.nsx.management.common.exceptions;

import com.vmware.nsx.management.common.Identifier;
import com.vmware.vshield.vsm.common.BaseException;

public class ObjectNotFoundException extends BaseException {

    public ObjectNotFoundException(Identifier id) {
        // A null id throws NullPointerException here, so the exception itself is never built.
        super(ErrorCode.OBJECT_NOT_FOUND, id.toString());
        this.id = id.toString();
    }

    public ObjectNotFoundException(String id) {
        // A null id also throws NullPointerException at this call.
        super(ErrorCode.OBJECT_NOT_FOUND, id.toString());
        this.id = id;
    }

    private static final long serialVersionUID = 1L;
    private final String id;

    public String getId() {
        return id;
    }
}
