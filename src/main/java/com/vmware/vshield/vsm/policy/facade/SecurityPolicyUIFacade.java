/*
 * Declares the UI remoting interface, exposed to Flex clients through @RemotingDestination, for
 * paged security policy listings, an aggregate status summary and bulk precedence updates.
 */
package com.vmware.vshield.vsm.policy.facade;

import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.policy.dto.PolicyStatusSummaryDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyUIDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SecurityPolicyUIFacade {
	public DataPage<SecurityPolicyUIDto> listAll(PagingInfo pagingInfo, boolean excludeHardCode);
	/**
	 * Narrows the page to the given policy IDs and binding type.
	 */
	public DataPage<SecurityPolicyUIDto> listAll(PagingInfo pagingInfo, List<String> policyIds, String bindingType, boolean excludeHardCode);
	public PolicyStatusSummaryDto getAggregatePoliciesInfo();
	/**
	 * Takes applicable entity IDs instead of policy IDs and adds a FilterOperators condition.
	 */
	public DataPage<SecurityPolicyUIDto> listAll(PagingInfo pagingInfo, List<String> applicableEntityIds, String bindingType, FilterOperators opStatus, boolean excludeHardCode);
	public void updatePrecedences(List<SecurityPolicyUIDto> policies);
}
