/*
 * Declares the firewall operations that callers reach through this Spring-annotated interface:
 * adding, reading, updating, moving, deleting and publishing sections, reading and saving whole
 * firewall configurations, reading status and generation numbers, and toggling an auto-draft flag.
 * Most calls are keyed by a scope, applied-to or section id together with a section Type. Any
 * ordering between calls, such as saving before publishing, is left to the implementation and is
 * not enforced by this contract.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;

import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public interface FirewallServiceComposerFacade {

    public void publishSection(String sectionId, Set<String> clusterIds, Long configurationversion);

    /**
     * Returns the FirewallSection model, whereas updateSection returns a String and getSection
     * returns a REST DTO, so callers handle a different result type for each operation.
     */
    public FirewallSection addSection(String scopeId, FirewallSectionRESTDto sectionDto,
            Type sectionType, Boolean draft, String id, String svId);

    public void publish(String applicationScopeId, Long configurationVersion);

    public FirewallSectionRESTDto getSection(String sectionId, Type type, String scopeId);

    public Long deleteSection(String sectionId, Type type, String appliedToId, Boolean force,
            String id);

    public Set<String> getClusterIds(String applicationScopeId, String id);

    public String updateSection(FirewallSectionRESTDto sectionDto, String sectionId,
            String scopeId, Type type, Boolean force, String id, String svId, String ifEtagMatch);

    public String getGenerationNumber(String appliedToId);

    public boolean isSectionIdValid(String sectionId);

    public FirewallConfigurationRESTDto getFirewallConfiguration(String scopeId);

    public FirewallConfigurationRESTDto saveFirewallConfiguration(
            FirewallConfigurationRESTDto firewallConfigurationDto, String configurationId,
            String appScopeId, Boolean hasGlobal);

    public FirewallSectionListDto getSectionsWithOutRules(String scopeId, Type type);

    /**
     * This getter and the setter below read and write one flag, so an implementation has to hold
     * that flag as shared state across calls.
     */
    public boolean isAutoDraftEnabled();

    public void setAutoDraftEnabled(boolean autoDraft);

    public FirewallSectionRESTDto moveAboveSection(String sectionId, String targetSectionId,
            String scopeId, Type type, String svId);

    public String getSectionPublishStatus(String sectionId);

    /**
     * Takes exactly the same arguments as saveFirewallConfiguration, so a caller can switch
     * between the two variants without changing how it builds its arguments.
     */
    public FirewallConfigurationRESTDto saveFirewallConfigurationSkipL3RedirectSections(
            FirewallConfigurationRESTDto firewallConfigurationDto, String configurationId,
            String appScopeId, Boolean hasGlobal);

    public FirewallStatusRESTDto getStatus(String appliedToId, String contextId);

}
