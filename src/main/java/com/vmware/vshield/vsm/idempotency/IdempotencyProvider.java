package com.vmware.vshield.vsm.idempotency;

/**
 * These APIs have to be provided by the user of the framework for each module they want to track
 * idempotency.
 */
public interface IdempotencyProvider {
    /**
     * For a given moduleID and object class, obtain an object identifier
     *
     * @param moduleId unique module identifier
     * @param objectId class of the object whose object identifier is sought
     */ 
    String fetchObjectIdentifier(final String moduleId, final Class<?> objectId);
}
