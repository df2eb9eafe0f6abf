/*
 * Reads transports from TransportService and returns them in DTO form, either as a bare collection
 * or wrapped in a TransportsDto. Each listing method converts every transport and collects the
 * results in a HashSet, so DTOs that compare equal appear once. Nothing here writes to the
 * service.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.vshield.vsm.si.convertor.TransportConvertor;
import com.vmware.vshield.vsm.si.dto.TransportDto;
import com.vmware.vshield.vsm.si.dto.TransportsDto;
import com.vmware.vshield.vsm.si.facade.TransportFacade;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.service.TransportService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("TransportFacade")
public class TransportFacadeImpl implements TransportFacade {
	@Override
	public Collection<TransportDto> getAll() {
		// Returns the bare collection, while getTransports wraps the same contents in a
		// TransportsDto.
		Collection<TransportDto> impls=new HashSet<TransportDto>();
		for (Transport impl: transportService.getAll()) {
			impls.add(TransportConvertor.toDto(impl));
		}
		return impls;
	}
	@Override
	public TransportsDto getTransports() {
		Set<TransportDto> impls=new HashSet<TransportDto>();
		for (Transport impl: transportService.getAll()) {
			impls.add(TransportConvertor.toDto(impl));
		}
		TransportsDto dto=new TransportsDto();
		dto.setTransports(impls);
		return dto;
	}

	@Override
	public TransportDto get(String type) {
		return TransportConvertor.toDto(transportService.get(type));
	}

	@Override
	public TransportsDto getTransportsByImplemenationType(String implType) {
		Set<TransportDto> impls=new HashSet<TransportDto>();
		// The string must match an ImplementationType constant name exactly, otherwise valueOf
		// throws before the service is called.
		for (Transport impl: transportService.getByImplementationType(ImplementationType.valueOf(implType))) {
			impls.add(TransportConvertor.toDto(impl));
		}
		
		
		TransportsDto dto=new TransportsDto();
		dto.setTransports(impls);
		return dto;
		
	}


	/**
	 * Field-injected by Spring after construction; every method depends on it being set.
	 */
	@Autowired
	private TransportService transportService; 
}
