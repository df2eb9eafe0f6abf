/*
 * Flattens a firewall configuration for a user interface. It holds separate lists of rules and of
 * sections for layer 3, layer 2 and layer 3 traffic steering, plus status, scope, a generation
 * number and a list of strings for deleted sections. Unlike the REST form, it has no serialization
 * annotations and keeps the generation number only as a string. Each accessor reads or replaces a
 * field directly, so lists are shared with the caller rather than copied, and every list starts
 * null.
 */
package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.List;

public class FirewallConfigurationUIDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Nothing in this class ties a rule list to the matching section list; each list is set on its
     * own and can differ from or be missing beside the other.
     */
    private List<FirewallRuleDto> layer3Rules;
    private List<FirewallRuleDto> layer2Rules;
    private List<FirewallRuleDto> layer3TraffSteeringRules;

    /**
     * Status and scope are single objects rather than lists; scope uses BasicDomainObjectInfo from
     * the shared vsm package instead of a firewall DTO type.
     */
    private StatusDto status;

    private BasicDomainObjectInfo scope;

    private List<FirewallSectionDto> layer2sections;
    private List<FirewallSectionDto> layer3sections;
    private List<FirewallSectionDto> layer3TraffSteeringSections;

    private String generationNumber;
    /**
     * These two flags default to true, while the three filter flags below default to false. All
     * are boxed, so a setter can also store null and the getter then returns null.
     */
    private Boolean newFeaturesEnabled = true;
    private Boolean readyToSwitch = true;
    private Boolean isL3Filtered = false;
    private Boolean isL2Filtered = false;
    private Boolean isL3RedirectFiltered = false;
    /**
     * Left null unless set, so the getter returns null rather than an empty list when no deletions
     * were recorded.
     */
    private List<String> deletedSections;

    public Boolean getNewFeaturesEnabled() {
        return newFeaturesEnabled;
    }

    public void setNewFeaturesEnabled(Boolean newFeaturesEnabled) {
        this.newFeaturesEnabled = newFeaturesEnabled;
    }

    public Boolean getReadyToSwitch() {
        return readyToSwitch;
    }

    public void setReadyToSwitch(Boolean readyToSwitch) {
        this.readyToSwitch = readyToSwitch;
    }

    public String getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(String generationNumber) {
        this.generationNumber = generationNumber;
    }

    public List<FirewallRuleDto> getLayer3Rules() {
        return layer3Rules;
    }

    public void setLayer3Rules(List<FirewallRuleDto> layer3Rules) {
        this.layer3Rules = layer3Rules;
    }

    public List<FirewallRuleDto> getLayer2Rules() {
        return layer2Rules;
    }

    public void setLayer2Rules(List<FirewallRuleDto> layer2Rules) {
        this.layer2Rules = layer2Rules;
    }

    public List<FirewallRuleDto> getLayer3TraffSteeringRules() {
        return layer3TraffSteeringRules;
    }

    public void setLayer3TraffSteeringRules(List<FirewallRuleDto> layer3TraffSteeringRules) {
        this.layer3TraffSteeringRules = layer3TraffSteeringRules;
    }

    public StatusDto getStatus() {
        return status;
    }

    public void setStatus(StatusDto status) {
        this.status = status;
    }

    public BasicDomainObjectInfo getScope() {
        return scope;
    }

    public void setScope(BasicDomainObjectInfo scope) {
        this.scope = scope;
    }

    public List<FirewallSectionDto> getLayer2sections() {
        return layer2sections;
    }

    public void setLayer2sections(List<FirewallSectionDto> layer2sections) {
        this.layer2sections = layer2sections;
    }

    public List<FirewallSectionDto> getLayer3sections() {
        return layer3sections;
    }

    public void setLayer3sections(List<FirewallSectionDto> layer3sections) {
        this.layer3sections = layer3sections;
    }

    public List<FirewallSectionDto> getLayer3TraffSteeringSections() {
        return layer3TraffSteeringSections;
    }

    public void setLayer3TraffSteeringSections(List<FirewallSectionDto> layer3TraffSteeringSections) {
        this.layer3TraffSteeringSections = layer3TraffSteeringSections;
    }
    
    public Boolean getIsL3Filtered() {
        return isL3Filtered;
    }

    public void setIsL3Filtered(Boolean isL3Filtered) {
        this.isL3Filtered = isL3Filtered;
    }

    public Boolean getIsL2Filtered() {
        return isL2Filtered;
    }

    public void setIsL2Filtered(Boolean isL2Filtered) {
        this.isL2Filtered = isL2Filtered;
    }

    public Boolean getIsL3RedirectFiltered() {
        return isL3RedirectFiltered;
    }

    public void setIsL3RedirectFiltered(Boolean isL3RedirectFiltered) {
        this.isL3RedirectFiltered = isL3RedirectFiltered;
    }

	public List<String> getDeletedSections() {
		return deletedSections;
	}

	public void setDeletedSections(List<String> deletedSections) {
		this.deletedSections = deletedSections;
	}

}
