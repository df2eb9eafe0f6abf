/*
 * Unchecked exception that carries only a message string, with no cause or error code.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions;

public class BfdStatusQueryException extends RuntimeException {
    private static final long serialVersionUID = 873246723428387483L;

    public BfdStatusQueryException(String errorMessage) {
        super(errorMessage);
    }
}
