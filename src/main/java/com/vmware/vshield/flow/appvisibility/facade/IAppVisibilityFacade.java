/*
 * Declares the session-level operations of app visibility: reading, listing, updating and deleting
 * sessions, the system-wide enabled and kill-switch checks, flow analysis and the session limit.
 * They are exposed to Flex clients through @RemotingDestination.
 */
package com.vmware.vshield.flow.appvisibility.facade;

import com.vmware.vshield.flow.appvisibility.dto.AppVisibilitySessionInfoDto;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IAppVisibilityFacade
{

	/**
	 * A session can be fetched by its numeric id or, through the overload below, by a scope
	 * string.
	 */
	public AppVisibilitySessionInfoDto getAppVisibilitySession(Long sessionId);
	
	public AppVisibilitySessionInfoDto getAppVisibilitySession(String scope);

	public Collection<AppVisibilitySessionInfoDto> getAllAppVisibilitySessions();

	public AppVisibilitySessionInfoDto updateAppVisibilitySession(AppVisibilitySessionInfoDto appVisibilitySessionDto, String cancelOption);

	public void deleteAppVisibilitySession(Long appVisibilitySessionId);

	// check if ARM is enabled system wide
	public boolean isAppVisibilityEnabled();
	
	// checks the killswitch flag
	public boolean isKillSwitchEnabled();

	// does online analysis for ARM
	public String analyzeAppVisibilityFlows(Long appVisibilitySessionId);

	// does offline analysis for ARM
	public String analyzeAppVisibilityFlows(Long appVisibilitySessionId, String startTime, String endTime);
	
	public int getMaxAppVisibilitySessions();
}
