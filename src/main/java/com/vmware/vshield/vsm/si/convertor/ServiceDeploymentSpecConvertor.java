/*
 * Statically converts a service deployment spec between model and DTO. It copies identity, name,
 * agency and deployment scope, and converts each versioned spec through
 * VersionedDeploymentSpecConvertor. A null input yields null in both directions, and the
 * collections are copied into new HashSets.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.VersionedDeploymentSpecDto;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

import java.util.HashSet;

public class ServiceDeploymentSpecConvertor {
    
    public static ServiceDeploymentSpecDto toDto(ServiceDeploymentSpec sspec){
        if(sspec == null) return null;
        
        ServiceDeploymentSpecDto deploySpec = new ServiceDeploymentSpecDto();
        
        
        deploySpec.setId(sspec.getId());
        deploySpec.setRevision(sspec.getRevision());
        deploySpec.setName(sspec.getName());
        deploySpec.setDescription(sspec.getDescription());
        // The deployment scope and the versioned specs must be non-null here, because the HashSet
        // copy constructor and size() call dereference them.
        deploySpec.setDeploymentScope(new HashSet<>(sspec.getDeploymentScope()));
        deploySpec.setAgencyId(sspec.getAgencyId());
        // The set is presized to the source's element count and then filled by the loop below.
        deploySpec.setVersionedSpecs(new HashSet<VersionedDeploymentSpecDto>(sspec.getVersionedSpecs().size()));
        
        for(VersionedDeploymentSpec vspec: sspec.getVersionedSpecs()){
            deploySpec.getVersionedSpecs().add(
                    VersionedDeploymentSpecConvertor.toDto(vspec));
        }
        
        return deploySpec;
    }
    
    public static ServiceDeploymentSpec toDo(ServiceDeploymentSpecDto dto){
        if(dto == null) return null;
        
        ServiceDeploymentSpec sspec = new ServiceDeploymentSpec();
        
        
        sspec.setId(dto.getId());
        sspec.setRevision(dto.getRevision());
        
        sspec.setName(dto.getName());
        sspec.setDescription(dto.getDescription());
        sspec.setAgencyId(dto.getAgencyId());
        
        // The DTO side has the same precondition: the scope and versioned-spec collections must be
        // present.
        sspec.setDeploymentScope(new HashSet<>(dto.getDeploymentScope()));
        
        sspec.setVersionedSpecs(new HashSet<VersionedDeploymentSpec>(dto.getVersionedSpecs().size()));
        for(VersionedDeploymentSpecDto vspecSto: dto.getVersionedSpecs()){
            sspec.getVersionedSpecs().add(VersionedDeploymentSpecConvertor.toDo(vspecSto));
        }
        
        return sspec;
    }

}
