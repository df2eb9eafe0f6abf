/*
 * Converts an operation template between model and DTO form. Scalar fields are copied directly,
 * typed attributes go through TypedAttributesConvertor, and each typed attribute table goes
 * through TypedAttributeTableConvertor. The table collection is handled differently in each
 * direction: toward the DTO it becomes a list in the model's iteration order, and toward the model
 * it becomes a set.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributeTableDto;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.TypedAttributeTable;

import java.util.ArrayList;
import java.util.HashSet;

public class OperationTemplateConverter {
    
    public static OperationTemplateDto toDto(OperationTemplate ot) {
        if (ot == null) {
            return null;
        }
        OperationTemplateDto dto = new OperationTemplateDto();
        dto.setId(ot.getId());
        dto.setRevision(ot.getRevision());
        dto.setName(ot.getName());
        dto.setDescription(ot.getDescription());
        dto.setOperationTemplateId(ot.getOperationTemplateId());
        dto.setTypedAttributes(TypedAttributesConvertor.toDto(ot.getTypedAttributes()));
        // An empty table collection is treated like null, leaving the DTO's tables unset rather
        // than setting an empty list.
        if (ot.getTypedAttributeTables() != null && !ot.getTypedAttributeTables().isEmpty()) {
            dto.setTypedAttributeTables(new ArrayList<TypedAttributeTableDto>(
                    ot.getTypedAttributeTables().size()));
            for (TypedAttributeTable attributeTable : ot.getTypedAttributeTables()) {
                dto.getTypedAttributeTables().add(TypedAttributeTableConvertor.toDto(attributeTable));
            }
        }
        return dto;
    }

    public static OperationTemplate toDo(OperationTemplateDto dto) {
        if (dto == null) {
            return null;
        }
        OperationTemplate ot = new OperationTemplate();
        ot.setId(dto.getId());
        ot.setRevision(dto.getRevision());
        ot.setName(dto.getName());
        ot.setDescription(dto.getDescription());
        ot.setOperationTemplateId(dto.getOperationTemplateId());
        ot.setTypedAttributes(TypedAttributesConvertor.toDo(dto.getTypedAttributes()));
        // Only null is skipped here, so an empty DTO list yields an empty set on the model.
        if (dto.getTypedAttributeTables() != null) {
            // A HashSet, so tables that compare equal collapse into one entry.
            ot.setTypedAttributeTables(new HashSet<TypedAttributeTable>(
                    dto.getTypedAttributeTables().size()));
            for (TypedAttributeTableDto tat : dto.getTypedAttributeTables()) {
                ot.getTypedAttributeTables().add(TypedAttributeTableConvertor.toDo(tat));
            }
        }
        return ot;
    }
}
