/*
 * Maps the container inheritance flag to and from its DTO, after the parent converter's shared
 * mapping runs.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.VsmContainerDto;
import com.vmware.vshield.vsm.model.VsmContainer;

public class VsmContainerDtoConverter extends
		GroupableDomainObjectDtoConverter {

	protected void toDto(VsmContainerDto dto, VsmContainer vsmContainer) {
		super.toDto(dto, vsmContainer);
		dto.setInheritanceAllowed(vsmContainer.isInheritanceAllowed());
	}

	protected void toDo(VsmContainer vsmContainer, VsmContainerDto dto) {
		super.toDo(vsmContainer, dto);
		// A false flag changes nothing, so inheritance can be enabled here but never disabled.
		if (dto.isInheritanceAllowed()) {
			vsmContainer.enableInheritance();
		}
	}

}
