/*
 * Converts between ApplicationGroup domain objects and ApplicationGroupDto. All field copying is
 * delegated to the superclass, and the converter registers itself with the query service facade
 * after Spring injection. Only the one-argument toDto sets the read-only flag.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.ApplicationGroupDto;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ApplicationGroupDtoConverter extends VsmContainerDtoConverter 
    implements BdoiConverterProvider<ApplicationGroup, ApplicationGroupDto> {

    @Autowired
    private QueryServiceFacade queryServiceFacade;
    
    @PostConstruct
    public void init() {
        queryServiceFacade.register(ApplicationGroup.class, ApplicationGroupDto.class, this);
    }
    
    public void toDo(ApplicationGroup applicationGroup, ApplicationGroupDto dto) {
        
       super.toDo(applicationGroup,dto);
       
    }
    
    public void toDto(ApplicationGroupDto dto,ApplicationGroup applicationGroup) {
    
        super.toDto(dto,applicationGroup);
   
    }
    
    @Override
    public ApplicationGroupDto toDto(ApplicationGroup applicationGroup) {
        
        ApplicationGroupDto applicationGroupDto = new ApplicationGroupDto();
        
        toDto(applicationGroupDto,applicationGroup);
        
        // Read-only only when the group is both universal and precanned. Callers that use the
        // two-argument toDto directly do not get this flag set.
        applicationGroupDto.setIsReadOnly(applicationGroup.isUniversal() && applicationGroup.isPrecanned());
        
        return applicationGroupDto;
        
    }

    @Override
    public ApplicationGroup toDo(ApplicationGroupDto applicationGroupDto) {
        ApplicationGroup applicationGroup = new ApplicationGroup();
        toDo(applicationGroup,applicationGroupDto);
        return applicationGroup;
    }
}
