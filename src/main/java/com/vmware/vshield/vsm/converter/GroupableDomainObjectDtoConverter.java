/*
 * Copies groupable domain objects to and from their DTOs by passing both directions straight to
 * DomainObjectConverter. The class has no @Component, so the @Autowired field is filled only when
 * Spring creates the instance.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.GroupableDomainObjectDto;
import com.vmware.vshield.vsm.model.GroupableDomainObject;

import org.springframework.beans.factory.annotation.Autowired;

public class GroupableDomainObjectDtoConverter {
	
	@Autowired
	protected DomainObjectConverter domainObjectConverter;
	
	protected void toDto(GroupableDomainObjectDto dto, GroupableDomainObject obj) {
		// copy domain object attributes
		domainObjectConverter.toDto(dto, obj);
	}
	
	protected void toDo(GroupableDomainObject obj, GroupableDomainObjectDto dto) {
		// copy domain object attributes
		domainObjectConverter.toDo(obj, dto);
	}

}
