package com.vmware.vshield.vsm.idempotency;

/**
 * These APIs have to be provided by the user of the framework for each module they want to track
 * idempotency.
 */
public interface IdempotencyProvider {
    /**
     * For a given client handle and object class, obtain an object identifier
     *
     * @param handle the client's handle
     * @param cls class of the object whose object identifier is sought
     */ 
    String fetchObjectIdentifier(final String handle, final Class<?> cls);
}
