package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleResponseDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring Flex exposes every method here as a remote destination. Renaming a method or changing its
 * parameters changes what remote clients call.
 */
@RemotingDestination
public interface FirewallFacade {

	FirewallFilteredConfigurationRESTDto getFirewallConfiguration(
			String contextId, FirewallFilterObject filter, String scope);

	/**
	 * sectionId and contextId are adjacent Strings, and so are sectionGenerationNumber, scope and
	 * from. A swap between them still compiles.
	 */
	String updateSection(FirewallSectionRESTDto section, String sectionId, String contextId, Type type,
			Boolean multiS, String sectionGenerationNumber, String scope, String from);
	
	String updateSectionAndPublish(FirewallSectionRESTDto section, String sectionId, String contextId, Type type,
			Boolean multiS, String sectionGenerationNumber, String scope, String from);

	/**
	 * This overload takes no scope or from. Remote clients choose an overload by how many
	 * arguments they pass.
	 */
	String updateSectionAndPublish(FirewallSectionRESTDto section,
			String sectionId, String contextId, Type type, Boolean multiS,
			String sectionGenerationNumber);

	FirewallConfigurationRESTDto saveFirewallConfiguration(
			FirewallConfigurationRESTDto restDto, String from, String contextId,
			Boolean multiS);
	
	//This updates the context and publishes it to the hosts.
	FirewallConfigurationRESTDto updateContextAndPublish(FirewallConfigurationRESTDto restDto, String scope, String from, Boolean enablePublish);

	/**
	 * Returns only the new section's id, while addSection returns the section object.
	 */
	Long addSectionAndPublish(String from, FirewallSectionRESTDto section,
			Type type, Boolean multiS, String sectionGenerationNumber,
			String scope);

	FirewallSection addSection(String from, FirewallSectionRESTDto section,
			Type sectionType, Boolean enablePublish,
			String sectionGenerationNumber, String scope);

	/**
	 * A call with a literal null second argument is ambiguous, because this and the Long sectionId
	 * overload both accept it.
	 */
	Set<String> getClusterIds(String from, String hostId);

	Set<String> getClusterIds(String from, Long sectionId);

	/**
	 * Section ids are Long here and in the publish methods, but the section-editing methods take
	 * them as String.
	 */
	void publishSection(String contextId, Set<String> clusterIds, Long sectionId);

	void publish(FirewallRule rule, String fromContext, String scope,
			Long sectionId, Set<String> clusterIdsToPublishTo);

	void publish(String contextId, Long sectionId);

	void saveFirewallSection(FirewallSectionLayer3 section3,
			FirewallSectionLayer2 section2, String contextId, String scope);

	FirewallConfigurationRESTDto getFirewallConfiguration(String contextId);

	FirewallSectionListDto getSectionByName(String sectionName,
			Type sectionType, String message);

	FirewallSectionRESTDto getSection(String sectionId, Type sectionType,
			String contextId);
	   /**
     * Gets list of sections that apply to the specified destination, filtered by the specified type.
     * By default excludes default section.
     * @param scope a host, cluster, or domain on which to filter sections
     */
    FirewallSectionListDto getSections(String contextId, Type type,
                    String scope);

    /**
     * Gets list of sections that apply to the specified destination, filtered by the specified type.
     * A flag may be set to include default section.
     * @param scope a host, cluster, or domain on which to filter sections
     * @param includeDefault boolean determines if default section included
     */
    FirewallSectionListDto getSections(String contextId, Type type,
                    String scope, boolean includeDefault);

	/**
	 * Returns a String, the same type the add, update and delete methods take for
	 * sectionGenerationNumber.
	 */
	String getGenerationNumberSection(String contextId);
	
	FirewallRuleResponseDto getRule(Long ruleId, String contextId);

	void deleteConfigurationAndPublish(String from, Boolean enablePublish);

	Type getSectionType(String scope);

	/**
	 * Returns the section id as a Long, while deleteSectionAndPublish returns nothing.
	 */
	Long deleteSection(String sectionId, Type quarantine, String contextId,
			Boolean enablePublish, String sectionGenerationNumber);
	
    void deleteSectionAndPublish(String sectionId, Type sectionType, String contextId,
                    Boolean enablePublish, String sectionGenerationNumber);

	void deleteUniversalSectionsAndPublish(String contextId,
			Boolean partialPublish);
	
	//Deprecated, use the api with metadata.
	@Deprecated
	FirewallRuleResponseDto addRuleAndPublish(FirewallRuleDto rule,
			String sectionId, String sectionGenerationNumber, Type sectionType,
			String scope, Boolean enablePublish);

	/**
	 * Use this form instead of the deprecated overload above, which takes its options as separate
	 * arguments.
	 */
	FirewallRuleResponseDto addRuleAndPublish(String sectionId,
			FirewallRuleDto rule,
			AddRuleMetaData metaData);

	FirewallRuleResponseDto updateRuleAndPublish(FirewallRuleDto restFormRule,
			String ruleId, String sectionId, Type sectionType, String scope,
			Boolean enablePublish);

	/**
	 * ruleId is a Long here, while updateRuleAndPublish takes it as a String.
	 */
	void deleteRuleAndPublish(Long ruleId, String sectionId, String generation,
			Type sectionType, String scope, Boolean enablePublish);

	// A configuration property that gets set into the rule for vmx parameter.
	boolean getSetVmxParametersSetting();

	void setSetVmxParameterSetting(boolean setVmxParametersSetting);

	FirewallStatusRESTDto getStatus(String contextId, String hostId);

	/**
	 * Same as the two-argument form, but it also narrows the status by clusterId.
	 */
	FirewallStatusRESTDto getStatus(String contextId, String hostId,
			String clusterId);

	FirewallSectionListDto bulkAddUpdateSectionsAndPublish(
			FirewallSectionListDto sectionList, Type quarantine,
			String contextId, String Scope, String sectionsGenerationNumber,
			String from, String invokingContext);

    /**
     * Here from comes before scope, the reverse of bulkAddUpdateSectionsAndPublish. Both are
     * Strings, so a swap compiles.
     */
    public void bulkAddUpdateSections(FirewallSectionListDto sectionList, Type sectionType,
                    String contextId, String anchorOperation, String from, String scope, String sectionsGenerationNumber);

	FirewallConfigurationRESTDto getDefaultConfiguration(String contextId);

	/**
	 * @return Firewall configuration that was deleted
	 */
	FirewallConfiguration deleteConfiguration(String from, Boolean enablePublish);
	
	boolean isRdshSectionConfigured();

    FirewallConfigurationRESTDto saveFirewallConfigSkipL3RedirectSections(FirewallConfigurationRESTDto newConfig,
                    String from, String contextId, Boolean enablePublish);
    /**
     * This api is used to get stats for FirewallRule
     * @return FirewallRuleStatsDto
     */
    public FirewallRuleStatsDto getRuleStats(Long ruleId);
    
    /**
     * This API allows reset of rule stats for all rules in all firewall sections.
     */
    public String resetRuleStats();
    
    /**
     * This api is used to lock the FirewallSection against concurrent modifications
     */
    public FirewallSectionLockDto lockSection(FirewallSectionLockDto lockDetails);
    
    /**
     * This api is used to unlock the FirewallSection post lock
     */
    public FirewallSectionLockDto unlockSection(FirewallSectionLockDto lockDetails);
    
    /**
     * This api is used to get the FirewallSection Lock Details
     */
    public FirewallSectionLockDto getSectionLock(String sectionId);
    
    /**
     * This api is used to fetch all the locked sections in the system
     */
	public FirewallSectionLockListDto getLockedSections(PagingInfo paging);
	
    /**
     * This api is used to lock-unlock the FirewallSection
     */
	public FirewallSectionLockDto lockUnlockSection(String sectionId,
			FirewallSectionLockRequestDto request);

	/**
     * This api is used to fetch sections based on filter criteria
     * @param paging, sType, isWorkingCopy
     */
	FirewallSectionLockListDto getLockedSections(PagingInfo paging, Type sType, Boolean isWorkingCopy);
}
