package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.vshield.vsm.si.convertor.FunctionalityConvertor;
import com.vmware.vshield.vsm.si.dto.FunctionalitiesDto;
import com.vmware.vshield.vsm.si.dto.FunctionalityDto;
import com.vmware.vshield.vsm.si.facade.FunctionalityFacade;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.service.FunctionalityService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("FunctionalityFacade")
public class FunctionalityFacadeImpl implements FunctionalityFacade {

    @Autowired
    private FunctionalityService funcService;

    @Override
    public String create(FunctionalityDto functionality) {
        return funcService.create(FunctionalityConvertor.toDo(functionality));
    }

    @Override
    public Collection<FunctionalityDto> getAll() {
        // A HashSet keeps no order and drops DTOs that compare equal, so the result can hold fewer
        // entries than the service returned.
        Collection<FunctionalityDto> funcs = new HashSet<FunctionalityDto>();
        for (Functionality func : funcService.getAll()) {
            funcs.add(FunctionalityConvertor.toDto(func));
        }
        return funcs;
    }

    @Override
    public FunctionalitiesDto getFunctionalities() {
        FunctionalitiesDto funcsDto = new FunctionalitiesDto();
        Set<FunctionalityDto> funcs = new HashSet<FunctionalityDto>();
        for (Functionality func : funcService.getAll()) {
            funcs.add(FunctionalityConvertor.toDto(func));
        }
        funcsDto.setFunctionalities(funcs);
        return funcsDto;
    }

    @Override
    public FunctionalityDto get(String functionalityType) {
        return FunctionalityConvertor.toDto(funcService.get(functionalityType));
    }

    @Override
    public void update(FunctionalityDto functionality) {
        funcService.update(FunctionalityConvertor.toDo(functionality));
    }

    @Override
    public void delete(String type) {
        funcService.delete(type);
    }

}
