/*
 * Builds a ScopeInfoDto from a domain object by copying its identifier's id, its object type name
 * and its name, using a static method that keeps no state.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.ScopeInfoDto;
import com.vmware.vshield.vsm.model.DomainObject;

public class ScopeInfoConverter {
    
    
    public static ScopeInfoDto toDto(DomainObject domainObject) {
        ScopeInfoDto output = new ScopeInfoDto();
        output.setId(domainObject.getIdentifier().getId());
        output.setObjectTypeName(domainObject.getObjectType().getName());
        output.setName(domainObject.getName());
        return output;
    }
    
}
