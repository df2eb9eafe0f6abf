/*
 * Declares the remote contract for fetching security statuses as a SecurityStatusesDto, through
 * overloads chosen by the input's shape: security groups, tag ids or VM-keyed maps.
 */
package com.vmware.vshield.vsm.fabric.blueprintintegration.facade;

import com.vmware.vshield.vsm.dto.SecurityGroupsDto;
import com.vmware.vshield.vsm.fabric.blueprintintegration.dto.SecurityStatusesDto;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;
import java.util.Map;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Flex remoting destination, so Flex clients can call these methods remotely.
 */
@RemotingDestination
public interface SecurityStatusFacade {

    public SecurityStatusesDto getAllSecurityProblems(SecurityGroupsDto securityGroupsDto, Collection<String> serviceIds);

    /**
     * Both this overload and the one above take service ids second, so a bare null first argument
     * is ambiguous and will not compile without a cast.
     */
    public SecurityStatusesDto getAllSecurityProblems(Collection<String> securityTagIds, Collection<String> serviceIds);

    /**
     * Unlike the overloads above, service ids are given per map key rather than shared.
     */
    public SecurityStatusesDto getAllSecurityProblems(Collection<SecurityGroup> domainObjects, Map<String, Collection<String>> sgToServiceIdsList);

    public SecurityStatusesDto getAllSecurityProblemsForVMs(Map<String, Collection<String>> vmIds);
}
