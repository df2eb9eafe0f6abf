/*
 * Builds a DependsOnServicesDto from service ids. Each id is looked up through the service
 * insertion service, and the found service is converted by the domain object converter into a
 * basic info entry.
 */
package com.vmware.vshield.vsm.fabric.dependency.converter;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.fabric.dependency.dto.DependsOnServicesDto;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DependsOnServicesDtoConverter {

    @Autowired
    private DomainObjectConverter domainObjConverter;
    
    @Autowired
    private ServiceInsertionService siService;

    public DependsOnServicesDto toDo(Collection<String> serviceIds) {
        DependsOnServicesDto result = new DependsOnServicesDto();
        // The list is created up front, so an empty id collection still yields an empty list
        // rather than null.
        result.setServices(new ArrayList<com.vmware.vshield.vsm.dto.BasicDomainObjectInfo>());
        
        Service dependentService;
        // Entries follow the iteration order of serviceIds, and a duplicate id adds a duplicate
        // entry.
        for(String id: serviceIds) {
            dependentService = siService.get(id);
            result.getServices().add(domainObjConverter.toDto(dependentService));
        }
        
        return result;
    }
}
