/*
 * Spring Flex remoting destination that reads all security tag assignment metadata and updates it
 * as a single DTO.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentMetadataDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IntermediateTagMetadataFacade {

    public void update(SecurityTagAssignmentMetadataDto securityTagAssignmentMetaDataDto);

    public SecurityTagAssignmentMetadataDto getAllMetadata();
}
