/*
 * Statically converts a service instance configuration in both directions. Implementation,
 * transport and instance template are each converted by their own convertor. Each is paired with
 * an attribute map converted by AttributesConvertor, and the template also gets a typed attribute
 * set. Base config passes through unchanged, and base runtime config is converted only when
 * present. Null input returns null.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceConfigDto;
import com.vmware.vshield.vsm.si.model.ServiceInstanceConfig;

public class ServiceInstanceConfigConvertor {
    
    public static ServiceInstanceConfigDto toDto(ServiceInstanceConfig sicDo){
        if(sicDo == null) return null;
        
        ServiceInstanceConfigDto dto = new ServiceInstanceConfigDto();
        dto.setId(sicDo.getId());
        dto.setRevision(sicDo.getRevision());
        
        dto.setPrecedence(sicDo.getPrecedence());
        
        // The four attribute maps are converted independently with the same helper, each taken
        // from its own getter.
        dto.setServiceInstanceAttributes(AttributesConvertor.toDto(sicDo
                .getServiceInstanceAttributes()));
        dto.setImplementation(ImplementationConvertor.toDto(sicDo.getImplementation()));
        dto.setImplementationAttributes(AttributesConvertor.toDto(sicDo
                .getImplementationAttributes()));
        dto.setTransport(TransportConvertor.toDto(sicDo.getTransport()));
        dto.setTransportAttributes(AttributesConvertor.toDto(sicDo
                .getTransportAttributes()));
        dto.setInstanceTemplate(ServiceInstanceTemplateConvertor.toDto(sicDo.getInstanceTemplate()));
        dto.setInstanceTemplateAttributes(AttributesConvertor.toDto(sicDo
                .getInstanceTemplateAttributes()));
        
        // Typed template attributes go through TypedAttributesConvertor instead of
        // AttributesConvertor.
        dto.setInstanceTemplateTypedAttributes(TypedAttributesConvertor.toDto(sicDo.
                getInstanceTemplateTypedAttributes()));
                
        dto.setBaseConfig(sicDo.getBaseConfig());
        
        // When the runtime config is absent, the DTO field is left unset.
        if(sicDo.getBaseRuntimeConfig() != null) {
            dto.setBaseRuntimeConfig(ServiceInstanceRuntimeInfoConvertor.toDto(sicDo.getBaseRuntimeConfig()));
        }
        
        return dto;
    }
    
    public static ServiceInstanceConfig toDo(ServiceInstanceConfigDto dto){
        
        if(dto == null) return null;
        
        ServiceInstanceConfig sicDo = new ServiceInstanceConfig();
        
        sicDo.setId(dto.getId());
        sicDo.setRevision(dto.getRevision());
        
        // A negative precedence is clamped to zero, so -5 is stored as 0. toDto copies precedence
        // unchanged, so a negative value does not survive a round trip.
        if(dto.getPrecedence() < 0){
            sicDo.setPrecedence(0);
        }
        else{
            sicDo.setPrecedence(dto.getPrecedence());
        }
        
        
        //set attributes
        sicDo.setServiceInstanceAttributes(AttributesConvertor.toDo(dto
                .getServiceInstanceAttributes()));
        sicDo.setImplementation(ImplementationConvertor.toDo(dto.getImplementation()));
        sicDo.setImplementationAttributes(AttributesConvertor.toDo(dto
                .getImplementationAttributes()));
        sicDo.setTransport(TransportConvertor.toDo(dto.getTransport()));
        sicDo.setTransportAttributes(AttributesConvertor.toDo(dto
                .getTransportAttributes()));
        sicDo.setInstanceTemplate(ServiceInstanceTemplateConvertor.toDo(dto.getInstanceTemplate()));
        sicDo.setInstanceTemplateAttributes(AttributesConvertor.toDo(dto
                .getInstanceTemplateAttributes()));
        sicDo.setInstanceTemplateTypedAttributes(TypedAttributesConvertor.toDo(dto.
                getInstanceTemplateTypedAttributes()));
        // The base config is set without conversion, as on the DTO side.
        sicDo.setBaseConfig(dto.getBaseConfig());
        
        if (dto.getBaseRuntimeConfig() != null) {
            sicDo.setBaseRuntimeConfig(ServiceInstanceRuntimeInfoConvertor.toDo(dto
                    .getBaseRuntimeConfig()));
        }
        
        return sicDo;
    }

}
