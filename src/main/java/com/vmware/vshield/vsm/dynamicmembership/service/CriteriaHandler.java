package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;

/**
 * Interface for handling criteria for a DomainObject
 *
 */
public interface CriteriaHandler {
    /**
     * Get a set of filtered domain objects for a specific scope specified
     * @param scopeId
     * @param filter
     * @param isStaticCriteria
     */
    Collection<DomainObject> getFilteredDomainObjects(String scopeId,
                            DomainObjectFilter<? extends DomainObject> filter, boolean isStaticCriteria);
    
    /**
     * Find a domain object that matches the static or dynamic criteria specified
     * @param scopeId id of the scope object
     * @param scopeObjectClass class of the scope object
     * @param filter the parsed criteria
     * @param isStaticCriteria whether the criteria is static
     */
    DomainObject find(String scopeId, 
                    Class<? extends DomainObject> scopeObjectClass,
                    DomainObjectFilter<? extends DomainObject> filter, 
                    boolean isStaticCriteria);
    
    /**
     * Get the criteria's membership relationship type
     */
    Relationship getCriteriaMemberRelationship(DynamicCriteria criteria);
}
