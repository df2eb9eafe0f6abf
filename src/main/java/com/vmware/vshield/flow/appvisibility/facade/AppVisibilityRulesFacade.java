/*
 * Declares the operations that read, save, delete, publish, export and import the rule set of an
 * app-visibility session, and that list and add rule containers. @RemotingDestination exposes the
 * interface as a Spring Flex remoting destination, so a Flex client calls these methods directly.
 */
package com.vmware.vshield.flow.appvisibility.facade;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityContainerInfoDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityRulesDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface AppVisibilityRulesFacade
{

	AppVisibilityRulesDto getAppVisibilityRules(Long sessionId);
	
	AppVisibilityRulesDto saveAppVisibilityRules(AppVisibilityRulesDto appVisibilityRules);
	
	void deleteAppVisibilityRules(Long sessionId);
	
	AppVisibilityRulesDto publishAppVisibilityRules(Long sessionId, String searchCriteria, Long sectionId, String section, String scope);
	/**
	 * The two publish-under-section overloads differ only in how the target section is identified,
	 * by id or by name. Both also take the section DTO, the scope and a comment.
	 */
	AppVisibilityRulesDto publishAppVisibilityRulesUnderSection(Long sessionId, FirewallSectionRESTDto sectionDto,Long sectionId, String scope,String comment);
	AppVisibilityRulesDto publishAppVisibilityRulesUnderSection(Long sessionId, FirewallSectionRESTDto sectionDto,String sectionName, String scope,String comment);

	/**
	 * Export is keyed by the rule set's own id, while import takes XML text and the id of the
	 * session that receives it.
	 */
	String exportAppVisibilityRules(Long appVisibilityRulesId);

	AppVisibilityRulesDto importAppVisibilityRules(String xmlInput, Long sessionId);

	List<AppVisibilityContainerInfoDto> getAllAppVisibilityRuleContainers(Long sessionId, String scope);
	ObjectInfoDto addAppVisibilityRuleContainer(Long sessionId, String name, String scope);
	List<AppVisibilityContainerInfoDto> getAppVisibilityUserCreatedRuleContainers(Long sessionId, String scope);
	List<AppVisibilityContainerInfoDto> getAppVisibilitySystemRecommendedRuleContainers(Long sessionId, String scope);
}
