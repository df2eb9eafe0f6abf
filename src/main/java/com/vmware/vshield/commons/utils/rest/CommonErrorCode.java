package com.vmware.vshield.commons.utils.rest;

import com.vmware.vshield.commons.exceptions.ErrorId;

/**
 * Each constant carries the numeric id given to its constructor, and all of these ids are
 * distinct. Every constant reports the module name "vcns".
 */
public enum CommonErrorCode implements ErrorId {

    /**
     * Operation completed successfully
     */
    NO_ERROR(0),

    /**
     * An unknown error has occured
     */
    INTERNAL_SERVER_ERROR(100),

    /**
     * Authentication required
     */
    NOT_AUTHORISED(600201),

    /**
     * Object Doesn't exist
     */
    OBJECT_NOT_FOUND(202),

    /**
     * Object is in use
     */
    OBJECT_IN_USE(209),
    
    /**
     * Object arguments are invalid.
     */
    INVALID_ARGUMENT(220),

    /**
     * Could not read file
     */
    IO_EXCEPTION(150005),
    
    /**
     * Duplicate Request
     */
    DUPLICATE_REQUEST(600400),
    
    /**
     * Another request is in progress
     */
    REQUEST_IN_PROGRESS(600401),
    
    /**
     * Communication with remote component failed.
     */
    REMOTE_COMPONENT_FAILED_REQUEST(600600),
    
    /**
     * Untrusted HTTPS
     */
    UNTRUSTED_CERTIFICATE_EXCEPTION(600226);
    
    private final int id;

    private CommonErrorCode(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getModuleName() {
        return "vcns";
    }
}
