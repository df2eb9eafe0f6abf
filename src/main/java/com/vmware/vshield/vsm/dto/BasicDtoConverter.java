/*
 * Collects the object ids of domain objects into a HashSet, so duplicate ids collapse to one entry
 * and the input order is lost.
 */
package com.vmware.vshield.vsm.dto;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BasicDtoConverter {

    public static Set<String> toObjectIds(Collection<? extends DomainObject> domainObjects) {
        Set<String> objectIds = new HashSet<String>();
        for (DomainObject domainObject : domainObjects) {
            objectIds.add(domainObject.getObjectId());
        }
        return objectIds;
    }
}
