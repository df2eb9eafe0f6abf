/*
 * Unchecked exception whose message is either given directly or built with String.format from a
 * pattern and arguments.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions;

public class VdrException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public VdrException(String msg) {
        super(msg);
    }

    public VdrException(String fmt, Object... args) {
        super(String.format(fmt, args));
    }
}
