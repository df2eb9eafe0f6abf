package com.vmware.vshield.vsm.universalobject.service;

import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.List;

/**
 * Providers of universal object listing in leaf node first order.
 * 
 */
public interface UniversalObjectQueryProvider {

    /**
     * Lists the universal objects in leaf node first order based on type.
     * 
     * @return List<UniversalObjectInfo>
     */
    List<UniversalObjectInfo> listOrderedUniversalObjects(ObjectType objectType);
}
