/*
 * Converts a service instance template between model and DTO in both directions, and returns null
 * for null input. Ids, revision, name and description are copied directly. The required instance
 * attributes and the typed attributes go to AttributesConvertor and TypedAttributesConvertor, so
 * both directions follow those convertors' mapping.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceTemplateDto;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;

public class ServiceInstanceTemplateConvertor {

	public static ServiceInstanceTemplateDto toDto(ServiceInstanceTemplate sit) {
		if (sit == null) {
			return null;
		}
		ServiceInstanceTemplateDto dto = new ServiceInstanceTemplateDto();
		dto.setId(sit.getId());
		dto.setRevision(sit.getRevision());
		dto.setName(sit.getName());
		dto.setDescription(sit.getDescription());
		dto.setInstanceTemplateId(sit.getInstanceTemplateId());
		// Attribute conversion is delegated, so any change to how attributes are represented
		// belongs in those convertors, not here.
		dto.setRequiredInstanceAttributes(AttributesConvertor.toDto(sit
				.getRequiredInstanceAttributes()));
		dto.setTypedAttributes(TypedAttributesConvertor.toDto(sit
				.getTypedAttributes()));
		
		return dto;
	}

	public static ServiceInstanceTemplate toDo(ServiceInstanceTemplateDto dto) {
		if (dto == null) {
			return null;
		}
		ServiceInstanceTemplate sit = new ServiceInstanceTemplate();
		sit.setId(dto.getId());
		sit.setRevision(dto.getRevision());
		sit.setName(dto.getName());
		sit.setDescription(dto.getDescription());
		sit.setInstanceTemplateId(dto.getInstanceTemplateId());
		sit.setRequiredInstanceAttributes(AttributesConvertor.toDo(dto
				.getRequiredInstanceAttributes()));
		sit.setTypedAttributes(TypedAttributesConvertor.toDo(dto
				.getTypedAttributes()));

		return sit;
	}

}
