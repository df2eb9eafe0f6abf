package com.vmware.vshield.commons.utils.rest;

import com.vmware.vshield.commons.utils.Format;

/*
 *
 * PersistentDtoFactory is responsible for serializing/deserializing
 * managed entities for communication between logical entities.
 */
public interface PersistentDtoFactory<X> {

    /*
     * Serialize an object to be transferred
     *
     * @param object      transfer persistent domain object
     *
     * @param requestType encoding format requested for resource
     *
     * @return DTO
     */
    public X wrap(Object object, Format requestType);

    /*
     * Deserialize a remote object
     *
     * @param transferedObject serialized entity object representation
     *
     * @return POJO at the caller side
     */
    public Object unwrap(X transferedObject);
}
