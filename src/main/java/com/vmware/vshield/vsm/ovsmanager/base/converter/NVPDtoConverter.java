/*
 * Identity converter that returns the very object passed in, so the model and the DTO are one
 * instance and a change made through either shows in both.
 */
package com.vmware.vshield.vsm.ovsmanager.base.converter;

import com.vmware.vshield.commons.utils.DTOModelConverter;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Resource;

import org.springframework.stereotype.Service;

//Pass-through DTO converter for NVP resources
@Service
public class NVPDtoConverter implements DTOModelConverter<Resource, Resource> {

	@Override
	public Resource toDto(Resource model) {
        return model;
	}

	@Override
	public Resource toDO(Resource dto) {
        return dto;
	}

}
