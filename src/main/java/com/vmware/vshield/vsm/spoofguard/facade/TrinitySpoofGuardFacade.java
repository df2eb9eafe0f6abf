/*
 * Declares the policy-based spoofguard operations, exposed to Flex clients through
 * @RemotingDestination. The per-vnic calls mirror SpoofGuardFacade but use TrinitySpoofGuardDto.
 * The policy calls create, update, fetch and delete SpoofGuardPolicyDto objects by a String policy
 * id, move objects between policies for a container type, publish a policy with a staleScope
 * argument, and report statistics per policy.
 */
package com.vmware.vshield.vsm.spoofguard.facade;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.IpAssignmentStatisticDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.spoofguard.dto.ObjectInfoDto;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardPoliciesDto;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardPolicyDto;
import com.vmware.vshield.vsm.spoofguard.dto.TrinitySpoofGuardDto;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface TrinitySpoofGuardFacade {

    public TrinitySpoofGuardDto save(TrinitySpoofGuardDto spoofGuardDto);

    public java.util.List<TrinitySpoofGuardDto> approveDetectedIPs(java.util.List<TrinitySpoofGuardDto> spoofGuardDtoList);

    /**
     * Has the same signature as approveDetectedIPs, so callers pick the publishing variant by name
     * alone.
     */
    public java.util.List<TrinitySpoofGuardDto> approveDetectedIPsWithPublish(java.util.List<TrinitySpoofGuardDto> spoofGuardDtoList);

    public TrinitySpoofGuardDto get(String vnicId);

    public DataPage<TrinitySpoofGuardDto> listPage(final String parentId, final SpoofGuardStatus spoofGuardStatus, final PagingInfo pagingInfo);

    public java.util.List<TrinitySpoofGuardDto> listByFilter(final String parentId, final SpoofGuardStatus spoofGuardStatus, final String searchString);

    public DataPage<TrinitySpoofGuardDto> listPageByFilter(final String parentId, final SpoofGuardStatus spoofGuardStatus, final PagingInfo pagingInfo, final String searchString);

    /**
     * Overloaded with delete(String) below: this two-argument form takes vnic uuids and a
     * deleteAll flag, while the one-argument form takes a policy id.
     */
    public void delete(java.util.List<String> vnicUuids, boolean deleteAll);

    public String createPolicy(SpoofGuardPolicyDto policyDto);

    public void updatePolicy(SpoofGuardPolicyDto policyDto);

    public void moveEnforcementPoints(java.util.List<String> objectIds, String targetPolicyId, String containerType);

    public void publish(String policyId, String staleScope);

    public void delete(String policyId);

    public IpAssignmentStatisticDto getStatistics(String policyId);

    public SpoofGuardPolicyDto getPolicy(String policyId);

    public SpoofGuardPoliciesDto getPolicies();

    /**
     * Returns the same type as getPolicies; the name marks the variant that also carries
     * statistics.
     */
    public SpoofGuardPoliciesDto getPoliciesWithStatistics();

    public java.util.List<String> getContainerTypes();

    public java.util.List<ObjectInfoDto> getObjectsAvailableForEnforcement(String policyId);

}
