/*
 * Declares the firewall operations that Spring's @RemotingDestination exposes to Flex clients.
 * These cover reading and publishing configurations, sections and rules, and managing drafts,
 * IPFIX settings, service profiles, rule statistics and section locks. Several operations come as
 * overloads in which the shorter form omits a flag, filter or id. Only signatures appear here, so
 * the behaviour belongs to the implementing class.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;
import com.vmware.vshield.firewall.dto.FirewallDraftUIDto;
import com.vmware.vshield.firewall.dto.FirewallDraftsUIDto;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStaticInfoDto;
import com.vmware.vshield.firewall.dto.FirewallStatusUIDto;
import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;
import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;
import com.vmware.vshield.firewall.dto.FlowFirewallRuleInfoDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.PermissionsInfoDto;
import com.vmware.vshield.firewall.dto.ResolveObjectDto;
import com.vmware.vshield.firewall.dto.RuleFlowStatsDto;
import com.vmware.vshield.firewall.dto.StatusDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IFirewallUIFacade {

    public Boolean featureKillSwitch();

    /**
     * This overload has no useRealIds flag, which the two-argument form below takes explicitly.
     */
    public void publishConfiguration(FirewallConfigurationUIDto configuration);

    public void publishConfiguration(FirewallConfigurationUIDto configuration, boolean useRealIds);

    public void publishRule(FirewallRuleDto rule, String objectId);

    /**
     * The section id is a primitive long while the rule id is a string, unlike
     * getFlowStatsForRule, which takes both ids as long.
     */
    public FlowFirewallRuleInfoDto getRule(long sectionId, String ruleId);

    public StatusDto getStatus(String objectId);

    public FirewallStatusUIDto getFirewallStatus(String objectId);

    public PermissionsInfoDto getPermissions(String objectId);

    public FirewallConfigurationUIDto getConfiguration(String objectId);

    public FirewallConfigurationUIDto getL2Configuration(String objectId, FirewallFilterObject filter);

    public FirewallConfigurationUIDto getL3Configuration(String objectId, FirewallFilterObject filter);

    public FirewallConfigurationUIDto getL3TrafficSteeringConfiguration(String objectId, FirewallFilterObject filter);

    /**
     * Adds a revision id to the object id lookup.
     */
    public FirewallConfigurationUIDto getConfigurationById(String objectId, long revisionId);

    public List<String> getContainerTypes(ObjectInfoDto objectInfo, String objectId);

    public List<String> getAppliedToTypes(ObjectInfoDto objectInfo);

    public List<ObjectInfoDto> getContainers(ObjectInfoDto objectInfo, String objectId);

    /**
     * All three arguments are primitive longs, so none of them can be null.
     */
    public RuleFlowStatsDto getFlowStatsForRule(long sectionId, long ruleId, long delta);

    public List<ObjectInfoDto> getServices(String objectId);

    public BasicDomainObjectInfo getAsBDOI(ObjectInfoDto spIO);

    public FirewallDraftUIDto saveFirewallDraft(FirewallDraftUIDto draft);

    /**
     * The force flag is what sets this apart from the one-argument saveFirewallDraft.
     */
    public FirewallDraftUIDto saveFirewallDraft(FirewallDraftUIDto draft, boolean force);

    public FirewallDraftUIDto saveAsFirewallDraft(FirewallDraftUIDto draft);

    public FirewallDraftUIDto getFirewallDraft(Long draftId);

    /**
     * The full flag is what sets this apart from the single-argument getFirewallDraft.
     */
    public FirewallDraftUIDto getFirewallDraft(Long draftId, boolean full);

    public FirewallDraftsUIDto getFirewallDrafts();

    public void deleteFirewallDraft(Long draftId);

    /**
     * The draft's data arrives as a raw string rather than as a DTO.
     */
    public void importFirewallDraft(String draftName, String rawDraftData);

    public String exportFirewallDraft(Long draftId);

    /**
     * Adds a global flag to the single-argument export.
     */
    public String exportFirewallDraft(Long draftId, boolean global);

    public String exportFirewallConfiguration(FirewallConfigurationUIDto configuration);

    /**
     * Takes a list of ResolveObjectDto mappings for the given draft and returns a draft DTO.
     */
    public FirewallDraftUIDto resolveInvalidObjects(Long draftId, List<ResolveObjectDto> objectMapping);

    public boolean isReadyToSwitch(String objectId);

    public boolean areNewFeaturesEnabled(String objectId);

    public String switchToForward(String objectId);

    public FirewallSwitchStateDto getSwitchState(String id);

    public List<FirewallSectionDto> getSections(String objectId, String type,
        boolean getAppliedToInfo);

    public String enableFirewall(String objectId, Boolean enable);

    @Deprecated
    public String getBlueprintFirewallOutofsyncTimestamp();

    public void publishIpfixConfiguration(FlowFirewallIpfixConfigDto ipfixconfiguration);

    public FlowFirewallIpfixConfigDto getIpfixConfiguration(String objectId);

    public void deleteIpfixConfiguration(String objectId);

    public ServiceProfilesDto getServiceProfiles(Boolean expectReadyServicesOnly);

    /**
     * Takes the rule list and its section together with an object id and returns the section in
     * its REST DTO form.
     */
    public FirewallSectionRESTDto publishSection(List<FirewallRuleDto> rules,
        FirewallSectionDto section, String objectId);

    /**
     * This is the three-string overload; the one below adds a FirewallFilterObject argument.
     */
    public FirewallSectionRESTDto getSectionWithRules(String objectId, String sectionId, String type);

    public FirewallStaticInfoDto getFirewallStaticData(ObjectInfoDto objectId);

    public ServiceProfilesDto getServiceProfilesByAction(String action);

    public List<String> getActionsByServiceProfile(String objectId);

    /**
     * In FirewallUIFacade this method's body is reached through FirewallUIFacade$AjcClosure73,
     * which passes these same four arguments after the facade.
     */
    public List<FirewallSectionDto> getSectionsWithRuleCount(String objectId, String connectionId, FirewallFilterObject filter,
		boolean getAppliedToInfo);

    public FirewallSectionRESTDto getSectionWithRules(String objectId, String sectionId, String scope,
            FirewallFilterObject filter);

    /**
     * FirewallUIFacade$AjcClosure81 and FirewallUIFacade$AjcClosure83 each call a body for this
     * signature with an extra JoinPoint.
     */
    public void saveFirewallConfiguration(String objectId, FirewallConfigurationRESTDto ruleSectionsDto);

    public boolean isRdshSectionConfigured();

    public FirewallConfigurationRESTDto getConfigurationWithRuleCount(String objectId);

	/**
	 * The rule id is a boxed Long, so a null id can reach the implementation.
	 */
	public FirewallRuleStatsDto getRuleStats(Long ruleId);

	public String resetRuleStats();

    /**
     * Lock and unlock each come in two forms: one takes a FirewallSectionLockDto alone, the other
     * a section id plus a FirewallSectionLockRequestDto.
     */
    public FirewallSectionLockDto lockSection(FirewallSectionLockDto ruleSectionsLock);

    public FirewallSectionLockDto unlockSection(FirewallSectionLockDto ruleSectionsLock);

    public FirewallSectionLockDto lockSection(String sectionId, FirewallSectionLockRequestDto firewallSectionLockDto);

    public FirewallSectionLockDto unlockSection(String sectionId, FirewallSectionLockRequestDto firewallSectionLockDto);

    public FirewallSectionLockDto getSectionLock(String sectionId);

    public FirewallSectionLockListDto getLockedSections(PagingInfo pi);

    /**
     * Takes the same section id and request pair as the two-argument lock and unlock calls, in a
     * single method.
     */
    public FirewallSectionLockDto lockUnlockSection(String sectionId, FirewallSectionLockRequestDto sectionLock);

    /**
     * This overload adds a section id and an onlyCurrentUser Boolean to the paging info taken by
     * the one-argument form.
     */
    public FirewallSectionLockListDto getLockedSections(PagingInfo pi, String sectionId, Boolean onlyCurrentUser);

}
