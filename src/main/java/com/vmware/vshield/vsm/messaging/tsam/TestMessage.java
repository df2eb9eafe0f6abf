/*
 * Serializable text holder for messaging tests; the no-argument constructor leaves message null.
 */
package com.vmware.vshield.vsm.messaging.tsam;

import java.io.Serializable;

/**
 * The payload of the messaging tests: a text.
 */
public class TestMessage implements Serializable {

    /**
     * Fixed so serialized forms stay compatible while the single field is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String message;

    public TestMessage() {
    }

    public TestMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
