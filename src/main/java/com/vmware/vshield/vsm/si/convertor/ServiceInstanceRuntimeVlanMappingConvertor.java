/*
 * Copies a service-instance runtime VLAN mapping into its DTO field by field, including id,
 * revision and the dvpg, dvs, edge, instance, runtime and vw ids. Null input gives null, and only
 * the model-to-DTO direction exists here.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeVlanMappingDto;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeVlanMapping;

public class ServiceInstanceRuntimeVlanMappingConvertor {

    public static ServiceInstanceRuntimeVlanMappingDto toDto(ServiceInstanceRuntimeVlanMapping mapping) {
        if(mapping == null) {
            return null;
        }
        
        ServiceInstanceRuntimeVlanMappingDto dto = new ServiceInstanceRuntimeVlanMappingDto();
        dto.setId(mapping.getId());
        dto.setRevision(mapping.getRevision());
        dto.setDvpgId(mapping.getDvpgId());
        dto.setDvsId(mapping.getDvsId());
        dto.setEdgeId(mapping.getEdgeId());
        dto.setInstanceId(mapping.getInstanceId());
        dto.setRuntimeId(mapping.getRuntimeId());
        dto.setVwId(mapping.getVwId());
        
        return dto;
    }

}
