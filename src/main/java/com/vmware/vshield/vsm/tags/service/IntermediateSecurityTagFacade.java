/*
 * Spring Flex remoting destination for tag operations on a VM. It takes a string VM identifier and
 * the tag DTOs, and it creates, fetches or deletes VM identity holders along with their tag
 * relationships.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.dto.SecurityTagAssignmentDto;
import com.vmware.vshield.vsm.tags.dto.VmIdHolderDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IntermediateSecurityTagFacade {

    public void applyTag(String vm, SecurityTagAssignmentDto tagDeInfos);

    public void detachTag(String vm, SecurityTagAssignmentDto tagDeInfos);

    VmIdHolderDto getVmIdHolderById(String objectId);

    public void createOrUpdateVmHolderWithRelationship(VmIdHolderDto vmIdHolderDto);

    public void deleteVmHolderWithRelationship(String vm);
}
