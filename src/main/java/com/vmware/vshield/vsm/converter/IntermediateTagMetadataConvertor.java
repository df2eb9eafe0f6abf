package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentMetadataDto;
import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class IntermediateTagMetadataConvertor {

    private static Logger logger = Logger.getLogger();
    
    public List<VmIdHolderMetadata> toDo(SecurityTagAssignmentMetadataDto securityTagAssignmentMetadata) {
       
        // A null DTO and a null or empty list are both rejected, with the same null-argument
        // error.
        if ((securityTagAssignmentMetadata == null) || (CollectionUtils.isNullOrEmpty(securityTagAssignmentMetadata.getList()))) {
            logger.error("Null or empty SecurityTagAssignmentMetadataDto not allowed");
            throw new InvalidArgumentException("null", "SecurityTagAssignmentMetadataDto", "non-null");
        }
        
        List<VmIdHolderMetadata> vmIdHolderList = new ArrayList<VmIdHolderMetadata>();
        
        for (String vmParam : securityTagAssignmentMetadata.getList()) {
            // StringUtils.isEmpty matches only null and "", so a whitespace-only entry like " "
            // passes; one bad entry fails the whole call and the partly built list is dropped.
            if (StringUtils.isEmpty(vmParam)) {
                logger.error("Null or empty SecurityTagAssignmentMetadataDto not allowed");
                throw new InvalidArgumentException("null", "SecurityTagAssignmentMetadataDto", "non-null");    
            }
            
            VmIdHolderMetadata vmIdHolder = new VmIdHolderMetadata();
            vmIdHolder.setVmParam(vmParam);
            
            vmIdHolderList.add(vmIdHolder);
        }
        
        return vmIdHolderList;
        
    }
    
    public SecurityTagAssignmentMetadataDto toDto(List<VmIdHolderMetadata> vmIdHolderList) {
        
        List <String> vmParams = new ArrayList<String>();
        for (VmIdHolderMetadata vmIdHolder : vmIdHolderList) {
            // Lowercasing happens only in this direction, e.g. a stored "VM-12" comes back as
            // "vm-12".
            vmParams.add(vmIdHolder.getVmParam().toLowerCase());
        }
        
        SecurityTagAssignmentMetadataDto metadataDto = new SecurityTagAssignmentMetadataDto();
        metadataDto.setList(vmParams);
        return metadataDto;
    }
}
