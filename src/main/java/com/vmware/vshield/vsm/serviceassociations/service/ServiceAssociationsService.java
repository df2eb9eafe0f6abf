/*
 * Contract for finding what uses a given object, either as one flat collection or grouped by
 * module. Modules register providers here to answer for object types that are outside the domain
 * model.
 */
package com.vmware.vshield.vsm.serviceassociations.service;

import com.vmware.vshield.vsm.service.ModulewiseUsageDetails;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;

import java.util.Collection;
import java.util.List;

public interface ServiceAssociationsService {

    public abstract Collection<ObjectUsageDetails> getServiceAssociations(String objectId,
            String objectType);

    /**
     * The module name groups providers, so the grouped queries can answer per module.
     */
    public abstract void registerProvider(String objectType, ServiceAssociationProvider provider,
            String moduleName);

    public Collection<ModulewiseUsageDetails> getDetailedUsage(String objectId, String objectType,
            String moduleName);

    public List<String> getModuleNames(String objectType);

}
