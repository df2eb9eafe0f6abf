/*
 * Declares the exclude list operations that Spring Flex exposes as a remoting destination: reading
 * the configuration with or without system resources, adding and removing members singly or in
 * batches, listing applicable members and updating members.
 */
package com.vmware.vshield.firewall.excludelist.facade;

import com.vmware.vshield.app.global.dto.ExcludeListConfigurationDto;
import com.vmware.vshield.app.global.dto.ExcludeMemberDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ExcludeListFacade {
    ExcludeListConfigurationDto get();
    ExcludeListConfigurationDto getWithSystemResource();
    void addExcludeMember(ExcludeMemberDto memberDto);
    void addExcludeMembers(List<ExcludeMemberDto> memberDto);
    void removeExcludeMember(ExcludeMemberDto memberDto);
    void removeExcludeMembers(List<ExcludeMemberDto> memberDto);
    List<BasicDomainObjectInfo> getApplicableMembers();
    void updateExcludeMembers(final List<ExcludeMemberDto> members);
}
