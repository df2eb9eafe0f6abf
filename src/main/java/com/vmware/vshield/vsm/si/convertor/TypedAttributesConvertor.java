/*
 * Converts a group of typed attributes, with its id and revision, between model and DTO,
 * delegating each attribute to TypedAttributeConvertor. A null collection stays null, and an empty
 * one becomes an empty list on the other side.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.TypedAttributeDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributesDto;
import com.vmware.vshield.vsm.si.model.TypedAttribute;
import com.vmware.vshield.vsm.si.model.TypedAttributes;

import java.util.ArrayList;
import java.util.Collection;

public class TypedAttributesConvertor {

	public static TypedAttributesDto toDto(TypedAttributes attrs)
	{
		if (attrs == null) {
			return null;
		}
		TypedAttributesDto dto = new TypedAttributesDto();
		dto.setId(attrs.getId());
		dto.setRevision(attrs.getRevision());

		// The target is an ArrayList presized to the source size and filled in the collection's
		// iteration order. Each attribute's toDto may also resolve a server pool value.
		Collection<TypedAttribute> attributes = attrs.getAttributesCollection();
		if (attributes != null) {
			dto.setTypedAttributes(new ArrayList<TypedAttributeDto>(
					attributes.size()));
			for (TypedAttribute attr : attributes) {
				TypedAttributeDto attDto = TypedAttributeConvertor.toDto(attr);
				dto.getTypedAttributes().add(attDto);
			}
		} else {
			dto.setTypedAttributes(null);
		}

		return dto;
	}

	public static TypedAttributes toDo(TypedAttributesDto dto)
	{
		if (dto == null) {
			return null;
		}
		TypedAttributes attrs = new TypedAttributes();
		attrs.setId(dto.getId());
		attrs.setRevision(dto.getRevision());

		Collection<TypedAttributeDto> attrDtos = dto.getTypedAttributes();
		if (attrDtos != null) {
			attrs.setAttributesCollection(new ArrayList<TypedAttribute>(
					attrDtos.size()));
			for (TypedAttributeDto attDto : attrDtos) {
				attrs.getAttributesCollection().add(
						TypedAttributeConvertor.toDo(attDto));
			}
		} else {
			attrs.setAttributesCollection(null);
		}

		return attrs;
	}
}
