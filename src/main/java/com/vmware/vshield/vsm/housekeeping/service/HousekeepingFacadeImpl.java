/*
 * Adapts HousekeepingService to the remoting facade, using HousekeepingModuleDtoConverter to turn
 * module entities into DTOs and DTO payloads into entity changes. Reads look a module up by id or
 * by name and convert the result. Invokes pass only the id or the name on to the service. Updates
 * first load the stored entity, copy the DTO onto it, and then hand that entity back to the
 * service. The class keeps no state beyond its two injected collaborators.
 */
package com.vmware.vshield.vsm.housekeeping.service;

import com.vmware.vshield.vsm.converter.HousekeepingModuleDtoConverter;
import com.vmware.vshield.vsm.housekeeping.dto.HousekeepingModuleDto;
import com.vmware.vshield.vsm.housekeeping.dto.HousekeepingModulesDto;
import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HousekeepingFacadeImpl implements HousekeepingFacade {

    @Autowired
    private HousekeepingService housekeepingService;

    @Autowired
    private HousekeepingModuleDtoConverter converter;

    @Override
    public HousekeepingModuleDto getConfiguration(Long moduleId) {
        HousekeepingModule housekeepingModule = housekeepingService.getConfiguration(moduleId);
        return converter.toDto(housekeepingModule);
    }

    /*
     * (non-Javadoc)
     * @see com.vmware.vshield.vsm.housekeeping.service.HousekeepingFacade#getConfiguration(java.lang
     * .String)
     */
    @Override
    public HousekeepingModuleDto getConfiguration(String moduleName) {
        HousekeepingModule housekeepingModule = housekeepingService.getConfiguration(moduleName);
        // Unlike the id variant, this passes the requested name to the converter along with the
        // entity.
        return converter.toDto(moduleName, housekeepingModule);
    }

    @Override
    public void invokeNow(HousekeepingModuleDto housekeeping) {
        // Only the payload's objectId is used, and every other DTO field is ignored; a null id is
        // passed through unchanged.
        housekeepingService.invokeNow(housekeeping.getObjectId());
    }

    /*
     * (non-Javadoc)
     * @see
     * com.vmware.vshield.vsm.housekeeping.service.HousekeepingFacade#invokeNowByName(java.lang.String
     * )
     */
    @Override
    public void invokeNowByName(String moduleName) {
        housekeepingService.invokeNow(moduleName);
    }

    @Override
    public void updateConfiguration(HousekeepingModuleDto housekeepingDto) {
        HousekeepingModule housekeepingModule = null;

        // When an objectId is present it wins over moduleName; the name is used only when the id
        // is null.
        if (housekeepingDto.getObjectId() != null) {
            housekeepingModule = housekeepingService.getConfiguration(housekeepingDto.getObjectId());
            converter.toDo(housekeepingModule, housekeepingDto);
        } else {
            housekeepingModule = housekeepingService.getConfiguration(housekeepingDto.getModuleName());
            converter.toDo(housekeepingDto.getModuleName(), housekeepingModule, housekeepingDto);
        }

        // The service receives the same entity instance that was loaded and modified above.
        housekeepingService.updateConfiguration(housekeepingModule);
    }

    @Override
    public HousekeepingModulesDto listConfiguration() {
        List<HousekeepingModule> housekeepingList = housekeepingService.listConfiguration();
        List<HousekeepingModuleDto> dtos = new ArrayList<HousekeepingModuleDto>();
        // Each entity becomes one DTO, in the order the service returned them; an empty list
        // produces a wrapper holding an empty list.
        for (HousekeepingModule housekeeping : housekeepingList) {
            dtos.add(converter.toDto(housekeeping));
        }
        HousekeepingModulesDto modulesDto = new HousekeepingModulesDto();
        modulesDto.setHousekeepingModule(dtos);
        return modulesDto;
    }
}
