package com.vmware.vshield.flow.appvisibility.facade;

import com.vmware.vshield.vsm.appvisibility.dto.AppVisibilityVmInfoDto;
import com.vmware.vshield.vsm.dto.ApplicationDto;
import com.vmware.vshield.vsm.dto.ApplicationGroupDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Published through Spring's Flex integration as a remoting destination, so every method here can
 * be called by Flex clients, and parameter and return types must stay usable over that channel.
 * The four list methods share one shape: session id, a systemRecommended flag passed as a String,
 * paging criteria, a sort key and a per-type list of strings, returning one DataPage for that
 * container type.
 */
@RemotingDestination
public interface AppVisibilityRuleContainerFacade {

	/**
	 * Gets the ipset list for the given settings
	 * @param sessionId
	 * @param systemRecommended
	 * @param pagingCriteria
	 * @param sortBy
	 * @param sessionIpSetList
	 * @return
	 */
	public DataPage<IPSetDto> getIPSetList(Long sessionId, String systemRecommended, PagingInfo pagingCriteria,
											   String sortBy, List<String> sessionIpSetList);

	/**
	 * Gets the securityGroup list for the given settings
	 * @param sessionId
	 * @param systemRecommended
	 * @param pagingCriteria
	 * @param sortBy
	 * @return
	 */
	public DataPage<SecurityGroupDto> getSecurityGroupList(Long sessionId, String systemRecommended,
													PagingInfo pagingCriteria, String sortBy,
													List<String> sessionSecurityGroupList);


	/**
	 * Gets the Service list for the given settings
	 * @param sessionId
	 * @param systemRecommended
	 * @param pagingCriteria
	 * @param sortBy
	 * @return
	 */
	public DataPage<ApplicationDto> getApplicationList(Long sessionId, String systemRecommended, PagingInfo pagingCriteria,
												String sortBy, List<String> sessionServiceList);

	/**
	 * Gets the ServiceGroup list for the given settings
	 * @param sessionId
	 * @param systemRecommended
	 * @param pagingCriteria
	 * @param sortBy
	 * @return
	 */
	public DataPage<ApplicationGroupDto> getApplicationGroupList(Long sessionId, String systemRecommended,
											   PagingInfo pagingCriteria, String sortBy, List<String> sessionServiceGroupList);

	/**
	 * Get flow info for a VM in  a given session
	 * @param sessionId
	 * @param vmId
	 * @param monitorId
	 * @return
	 */
	List<AppVisibilityVmInfoDto> getVisibilityInfoForVM(Long sessionId, String vmId,
	    String monitorId);

	/**
	 * Get flow info for an IP address in the session
	 * @param sessionId
	 * @param ipAddress
	 * @param monitorId
	 * @return
	 */
	List<AppVisibilityVmInfoDto> getVisibilityInfoForIP(Long sessionId, String ipAddress, String monitorId);

}
