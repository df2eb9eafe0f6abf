/*
 * Exposes the implementation service as DTOs, and every read converts model objects from the
 * injected service with ImplementationConvertor.toDto. getAll returns the converted set directly.
 * getImplementations wraps the same kind of set in an ImplementationsDto. get converts the single
 * object the service finds for a type.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.vshield.vsm.si.convertor.ImplementationConvertor;
import com.vmware.vshield.vsm.si.dto.ImplementationDto;
import com.vmware.vshield.vsm.si.dto.ImplementationsDto;
import com.vmware.vshield.vsm.si.facade.ImplementationFacade;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.service.ImplementationService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("ImplementationFacade")
public class ImplementationFacadeImpl implements ImplementationFacade {

    @Autowired
    private ImplementationService implService;

    @Override
    public Collection<ImplementationDto> getAll() {
        // Collecting into a HashSet drops DTOs that compare equal and loses the service's
        // ordering.
        Collection<ImplementationDto> impls = new HashSet<ImplementationDto>();
        for (Implementation impl : implService.getAll()) {
            impls.add(ImplementationConvertor.toDto(impl));
        }
        return impls;
    }

    @Override
    public ImplementationsDto getImplementations() {
        Set<ImplementationDto> impls = new HashSet<ImplementationDto>();
        for (Implementation impl : implService.getAll()) {
            impls.add(ImplementationConvertor.toDto(impl));
        }

        ImplementationsDto dto = new ImplementationsDto();
        dto.setImplementations(impls);
        return dto;
    }

    @Override
    public ImplementationDto get(String type) {
        // Whatever the service returns for the type goes straight to the convertor, with no check
        // in between.
        return ImplementationConvertor.toDto(implService.get(type));
    }

}
