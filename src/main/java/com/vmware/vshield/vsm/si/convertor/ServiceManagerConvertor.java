package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceManagerConvertor {
	
	@Autowired	private DomainObjectConverter converter;
	
	public ServiceManagerDto toDto(ServiceManager sm) {
		if(sm == null) {
			return null;
		}
		
		ServiceManagerDto dto = new ServiceManagerDto();
		
		converter.toDto(dto, sm);
		
		dto.setVendorName(sm.getVendorName());
		dto.setVendorId(sm.getVendorId());
		dto.setLogin(sm.getLogin());
		dto.setUrl(sm.getUrl());
		dto.setRestUrl(sm.getRestUrl());
		dto.setThumbprint(sm.getThumbPrint());
		dto.setStatus(sm.getStatus().name());
		dto.setOperational(sm.isOperational());
		dto.setIncludeRuleWithProfileCallback(sm.includeRuleWithCallback());
		
		// Services are collected into a HashSet, so summaries that are equal by equals collapse
		// into one entry.
		Set<BasicDomainObjectInfo> services = new HashSet<BasicDomainObjectInfo>(); 
		for(Service service : sm.getServices()) {
			services.add(converter.toDto(service));
		}
		dto.setServices(services);
		return dto;
	}
	
	public ServiceManager toDo(ServiceManagerDto dto) {
		if(dto == null) {
			return null;
		}
		
		ServiceManager sm = new ServiceManager();
		converter.toDo(sm, dto);
		sm.setVendorId(dto.getVendorId());
		sm.setVendorName(dto.getVendorName());
		sm.setLogin(dto.getLogin());
		// Password and verify password flow only into the model; toDto never puts them into the
		// DTO.
		sm.setPassword(dto.getPassword());
		sm.setVerifyPassword(dto.getVerifyPassword());
		sm.setUrl(dto.getUrl());
		sm.setRestUrl(dto.getRestUrl());
		sm.setThumbPrint(dto.getThumbprint());
        // The defaults are written into the caller's DTO itself: a missing operational flag
        // becomes TRUE and a missing include-rule flag becomes FALSE, and the caller sees these
        // values afterwards.
        if(dto.getOperational() == null){
            dto.setOperational(Boolean.TRUE);
        }
        if(dto.getIncludeRuleWithProfileCallback() == null){
            dto.setIncludeRuleWithProfileCallback(Boolean.FALSE);
	    }
		sm.setOperational(dto.getOperational());
		sm.setIncludeRuleWithCallback(dto.getIncludeRuleWithProfileCallback());
		// A null status leaves the model's status unset, and a name matching no
		// ServiceRuntimeStatus constant makes valueOf throw IllegalArgumentException.
		if(dto.getStatus() != null) {
			sm.setStatus(ServiceRuntimeStatus.valueOf(dto.getStatus()));
		}
		return sm;
	}
}
