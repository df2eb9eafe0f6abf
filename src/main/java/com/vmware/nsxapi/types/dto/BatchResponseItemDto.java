/*
 * Wraps one batch result as a single untyped body. Equality and hashing depend entirely on the
 * body object's own equals and hashCode. The class is Serializable, so the body must be
 * serializable too for Java serialization to succeed.
 */
package com.vmware.nsxapi.types.dto;

import java.io.Serializable;

/**
 * One result of a batch request: the updated object, or the error raised for it.
 */
public class BatchResponseItemDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Declared as Object, so any result or error type fits. Callers cast after checking its type.
     */
    private Object body;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Starts at 1, so a null body hashes to 31 and a present body hashes to 31 plus its own
        // hash.
        hashRes = prime * hashRes + ((this.body == null) ? 0 : this.body.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        BatchResponseItemDto other = (BatchResponseItemDto) obj;
        if (this.body == null) {
            if (other.body != null) return false;
        } else if (!this.body.equals(other.body)) return false;

        return true;
    }

}
