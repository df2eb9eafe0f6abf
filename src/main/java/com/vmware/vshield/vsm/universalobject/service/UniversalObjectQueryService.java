package com.vmware.vshield.vsm.universalobject.service;

import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.List;

/**
 * Service returns the listing of universal objects in leaf node first order.
 * 
 */
public interface UniversalObjectQueryService {

    /**
     * Registers the provider with the service.<br>
     * Registered provider will be used during query for universal objects.
     * 
     * @param objectType ObjectType.
     * @param provider UniversalObjectQueryProvider.
     */
    void register(ObjectType objectType, UniversalObjectQueryProvider provider);

    /**
     * Removes the provider from service.
     * 
     * @param objectType
     */
    void unregister(ObjectType objectType);

    /**
     * Lists the universal object in leaf node first order.
     * 
     * @param objectType ObjectType.
     * @return List<UniversalObjectInfo>.
     */
    List<UniversalObjectInfo> listUniversalObjects(ObjectType objectType);
}
