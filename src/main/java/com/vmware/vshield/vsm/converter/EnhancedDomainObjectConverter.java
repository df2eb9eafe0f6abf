/*
 * Builds a new EnhancedDomainObjectInfo and fills it from a DomainObject, leaving all field
 * copying to DomainObjectConverter, so this class adds no mapping of its own.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.EnhancedDomainObjectInfo;
import com.vmware.vshield.vsm.model.DomainObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EnhancedDomainObjectConverter {
    
    @Autowired
    DomainObjectConverter converter;
    
    public EnhancedDomainObjectInfo toDto(DomainObject domainObject){
        EnhancedDomainObjectInfo dto = new EnhancedDomainObjectInfo();
        converter.toDto(dto, domainObject);
        return dto;
    }
}
