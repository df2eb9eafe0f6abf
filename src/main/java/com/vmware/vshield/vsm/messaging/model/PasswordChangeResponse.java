/*
 * Serializable reply that tells a client whether its password change succeeded.
 */
package com.vmware.vshield.vsm.messaging.model;

import java.io.Serializable;

/**
 * The answer to a PasswordChangeRequest: whether the password was changed.
 */
public class PasswordChangeResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean, so a response built with the no-arg constructor reports failure until
     * the status is set to true.
     */
    private boolean status;

    public PasswordChangeResponse() {
    }

    public PasswordChangeResponse(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
