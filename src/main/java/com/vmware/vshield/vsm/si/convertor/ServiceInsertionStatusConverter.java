/*
 * Converts partner status records for service profiles and for containers into status DTOs. Both
 * overloads return null for null input and copy the fields one-to-one. The container overload
 * additionally carries the revision, the service id and the service profile id.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.SiStatusContainerDto;
import com.vmware.vshield.vsm.si.dto.SiStatusServiceProfileDto;
import com.vmware.vshield.vsm.si.model.SiPartnerContainerStatus;
import com.vmware.vshield.vsm.si.model.SiPartnerServiceProfileStatus;

import org.springframework.stereotype.Component;

@Component
public class ServiceInsertionStatusConverter{
    
    public SiStatusServiceProfileDto toDto(SiPartnerServiceProfileStatus spStatus){
        
        if(spStatus == null) return null;
        
        SiStatusServiceProfileDto spStatusDto = new SiStatusServiceProfileDto();
        // The service profile id becomes the DTO's objectId. The partner start and end times fill
        // the generic start and end time fields.
        spStatusDto.setObjectId(spStatus.getServiceProfileId());
        spStatusDto.setDesiredGenerationNumber(spStatus.getDesiredGenerationNumber());
        spStatusDto.setRealizedGenerationNumber(spStatus.getRealizedGenerationNumber());
        spStatusDto.setStartTime(spStatus.getPartnerStartTime());
        spStatusDto.setEndTime(spStatus.getPartnerEndTime());
        spStatusDto.setErrorCode(spStatus.getErrorCode());
        
        return spStatusDto;
    }
    
    public SiStatusContainerDto toDto(SiPartnerContainerStatus contStatus){
        if(contStatus == null) return null;
        
        SiStatusContainerDto contStatusDto = new SiStatusContainerDto();
        // Here the container id fills objectId, while the service profile id goes into its own
        // field further down.
        contStatusDto.setObjectId(contStatus.getContainerId());
        contStatusDto.setDesiredGenerationNumber(contStatus.getDesiredGenerationNumber());
        contStatusDto.setRealizedGenerationNumber(contStatus.getRealizedGenerationNumber());
        contStatusDto.setStartTime(contStatus.getStartTime());
        contStatusDto.setEndTime(contStatus.getEndTime());
        contStatusDto.setErrorCode(contStatus.getErrorCode());
        contStatusDto.setRevision(contStatus.getRevision());
        contStatusDto.setServiceId(contStatus.getServiceId());
        contStatusDto.setServiceProfileId(contStatus.getServiceProfileId());
        
        return contStatusDto;
    }
}
