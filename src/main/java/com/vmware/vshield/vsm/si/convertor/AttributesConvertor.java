/*
 * Converts an attribute set between model and DTO form by copying its ID and revision and
 * converting each member through AttributeConvertor. A null member collection stays null on the
 * other side, while an empty one becomes an empty set, so the two cases stay distinct.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.AttributeDto;
import com.vmware.vshield.vsm.si.dto.AttributesDto;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;

import java.util.Collection;
import java.util.HashSet;

public class AttributesConvertor {

    public static AttributesDto toDto(Attributes attrs) {
        if (attrs == null) {
            return null;
        }
        AttributesDto dto = new AttributesDto();
        dto.setId(attrs.getId());
        dto.setRevision(attrs.getRevision());
        Collection<Attribute> attrCollection = attrs.getAttributesCollection();
        if (attrCollection != null) {
            // The target is a HashSet sized to the source: members that compare equal collapse,
            // and a null source member becomes a single null entry.
            dto.setAttributes(new HashSet<AttributeDto>(attrCollection.size()));
            for (Attribute attr : attrCollection) {
                AttributeDto attDto = AttributeConvertor.toDto(attr);
                dto.getAttributes().add(attDto);
            }
        } else {
            dto.setAttributes(null);
        }
        return dto;
    }

    public static Attributes toDo(AttributesDto dto) {
        if (dto == null) {
            return null;
        }
        Attributes attrs = new Attributes();
        attrs.setId(dto.getId());
        attrs.setRevision(dto.getRevision());
        Collection<AttributeDto> attrDtoCollection = dto.getAttributes();
        if (attrDtoCollection != null) {
            attrs.setAttributesCollection(new HashSet<Attribute>(attrDtoCollection.size()));
            for (AttributeDto attDto : attrDtoCollection) {
                attrs.getAttributesCollection().add(
                        AttributeConvertor.toDo(attDto));
            }
        } else {
            attrs.setAttributesCollection(null);
        }
        return attrs;
    }
}
