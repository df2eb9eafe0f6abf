/*
 * Converts a service functionality between model and DTO form, with null passing through as null.
 * Type and revision are copied both ways.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.FunctionalityDto;
import com.vmware.vshield.vsm.si.model.Functionality;

public class FunctionalityConvertor {
    
    /**
     * The description is not copied into the model, so a description sent in a DTO is dropped
     * here.
     */
    public static Functionality toDo(FunctionalityDto dto) {
        if (dto == null) {
            return null;
        }
        Functionality functionality = new Functionality();
        functionality.setType(dto.getType());
        functionality.setRevision(dto.getRevision());
        return functionality;
    }

    public static FunctionalityDto toDto(Functionality functionality) {
        if (functionality == null) {
            return null;
        }
        FunctionalityDto dto = new FunctionalityDto();
        dto.setType(functionality.getType());
        // Description travels only from model to DTO.
        dto.setDescription(functionality.getDescription());
        dto.setRevision(functionality.getRevision());
        return dto;
    }

}
