/*
 * Converts a service implementation between model and DTO form. Its type is mapped between enum
 * and string, and both attribute sets are delegated to AttributesConvertor, so that convertor's
 * null handling and validation apply to each set.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ImplementationDto;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;

public class ImplementationConvertor {

    public static Implementation toDo(ImplementationDto dto) {
        if (dto == null) {
            return null;
        }
        Implementation implementation = new Implementation();
        implementation.setType(ImplementationType.fromString(dto.getType()));
        // Each incoming attribute set is validated member by member inside AttributesConvertor.
        implementation.setRequiredProfileAttributes(AttributesConvertor
                .toDo(dto.getRequiredProfileAttributes()));
        implementation
                .setRequiredServiceAttributes(AttributesConvertor.toDo(dto
                        .getRequiredServiceAttributes()));
        return implementation;
    }

    public static ImplementationDto toDto(Implementation implementation) {
        if (implementation == null) {
            return null;
        }
        ImplementationDto dto = new ImplementationDto();
        // A model with a null type throws NullPointerException here.
        dto.setType(implementation.getType().name());
        dto.setHostBasedDeployment(implementation.getType().expectsHostBasedDeployment());
        dto.setRequiredProfileAttributes(AttributesConvertor
                .toDto(implementation.getRequiredProfileAttributes()));
        dto.setRequiredServiceAttributes(AttributesConvertor
                .toDto(implementation.getRequiredServiceAttributes()));
        return dto;
    }
}
