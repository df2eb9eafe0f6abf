/*
 * Converts ObjectUsageDetails records into association DTOs in one of two shapes. The summary
 * shape is a flat list holding the module name, resource id and resource name of each record. The
 * detailed shape is a key/value row built from one record. The converter holds no fields, so its
 * single Spring instance can serve concurrent calls.
 */
package com.vmware.vshield.vsm.serviceassociations.converter;

import com.vmware.vshield.vsm.dto.KeyValueDto;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;
import com.vmware.vshield.vsm.serviceassociations.dto.DetailedAssociationDto;
import com.vmware.vshield.vsm.serviceassociations.dto.ServiceAssociationDto;
import com.vmware.vshield.vsm.serviceassociations.dto.ServiceAssociationsDto;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class ServiceAssociationConverter {

	/**
	 * Maps each record to one summary entry in the collection's iteration order. Null or empty
	 * input yields a DTO whose list is empty and immutable rather than null.
	 */
	public ServiceAssociationsDto toDto(Collection<ObjectUsageDetails> usageDetails) {
		ServiceAssociationsDto associations = new ServiceAssociationsDto();
		if (CollectionUtils.isNullOrEmpty(usageDetails)) {
			associations.setAssociations(Collections.emptyList());
			return associations;
		}
		ServiceAssociationDto assoc = null;
		List<ServiceAssociationDto> dtoList = new ArrayList<ServiceAssociationDto>();
		// The list is attached before it is filled. This works because the setter keeps the same
		// reference, so the entries added below appear in the returned DTO.
		associations.setAssociations(dtoList);
		for (ObjectUsageDetails usageDetail : usageDetails) {
			assoc = toDto(usageDetail);
			dtoList.add(assoc);
		}
		return associations;
	}


	public DetailedAssociationDto toDetailedDto(ObjectUsageDetails details) {
		List<KeyValueDto> list = new ArrayList<KeyValueDto>();

		if(details.getResourceId()!=null){
			KeyValueDto dto = new KeyValueDto();
			dto.setKey(LocaleUtils.getLocalizedMessage("core.services.serviceassociation.resouceid.column.name"));
			dto.setValue(details.getResourceId());
			list.add(dto);
		}

		if(details.getResourceName()!=null){
			KeyValueDto dto = new KeyValueDto();
			dto.setKey(LocaleUtils.getLocalizedMessage("core.services.serviceassociation.resoucename.column.name"));
			dto.setValue(details.getResourceName());
			list.add(dto);
		}

		if(details.getColumnData()!=null){
			for (Map.Entry<String, String>  entry : details.getColumnData().entrySet()){
				KeyValueDto dto = new KeyValueDto();
				dto.setKey(entry.getKey());
				dto.setValue(entry.getValue());
				list.add(dto);
			}
		}
		return new DetailedAssociationDto(list);
	}

	private ServiceAssociationDto toDto(ObjectUsageDetails usageDetail) {
		ServiceAssociationDto assoc = new ServiceAssociationDto(usageDetail.getModuleName(), usageDetail.getResourceId(), usageDetail.getResourceName());
		return assoc;
	}
}
