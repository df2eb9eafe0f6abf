/*
 * Copies the five fields of one attribute between its model and DTO forms, with null passing
 * through as null in both directions. Validation runs only on the way into the model.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.AttributeDto;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.validator.AttributeValidator;

public class AttributeConvertor {

    public static AttributeDto toDto(Attribute attr) {
        if (attr == null) {
            return null;
        }
        AttributeDto dto = new AttributeDto();
        dto.setId(attr.getId());
        dto.setRevision(attr.getRevision());
        dto.setKey(attr.getKey());
        dto.setName(attr.getName());
        dto.setValue(attr.getValue());
        return dto;
    }

    public static Attribute toDo(AttributeDto dto) {
        if (dto == null) {
            return null;
        }
        Attribute attr = new Attribute();
        attr.setId(dto.getId());
        attr.setRevision(dto.getRevision());
        attr.setKey(dto.getKey());
        attr.setName(dto.getName());
        attr.setValue(dto.getValue());
        // Runs after every field is copied, so the validator sees the fully populated model
        // object.
        AttributeValidator.validate(attr);
        return attr;
    }
}
