/*
 * Serializable holder that pairs one firewall rule with its scope, a status string and a list of
 * firewall sections, plus two Boolean flags that start as true. Callers fill it through setters,
 * and addSection builds the section list lazily, so sections can be appended without first calling
 * setSections.
 */
package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowFirewallRuleInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private BasicDomainObjectInfo scope;
    private FirewallRuleDto firewallRule;
    private String status;
    private List<FirewallSectionDto> sections;
    /**
     * Both flags start as Boolean.TRUE rather than null, so a reader sees true until a setter
     * runs; the setters still accept null.
     */
    private Boolean newFeaturesEnabled = true;
    private Boolean readyToSwitch = true;

    public BasicDomainObjectInfo getScope() {
        return scope;
    }

    public void setScope(BasicDomainObjectInfo scope) {
        this.scope = scope;
    }

    public FirewallRuleDto getFirewallRule() {
        return firewallRule;
    }

    public void setFirewallRule(FirewallRuleDto firewallRule) {
        this.firewallRule = firewallRule;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FirewallSectionDto> getSections() {
        return sections;
    }

    public void setSections(List<FirewallSectionDto> sections) {
        this.sections = sections;
    }

    /**
     * Creates an ArrayList only on first use; if setSections stored a list earlier, the section is
     * appended to that same caller-supplied list object.
     */
    public void addSection(FirewallSectionDto section) {
        if (sections == null)
            sections = new ArrayList<FirewallSectionDto>();

        sections.add(section);
    }

    public Boolean getNewFeaturesEnabled() {
        return newFeaturesEnabled;
    }

    public void setNewFeaturesEnabled(Boolean enabled) {
        this.newFeaturesEnabled = enabled;
    }

    public Boolean getReadyToSwitch() {
        return readyToSwitch;
    }

    public void setReadyToSwitch(Boolean readyToSwitch) {
        this.readyToSwitch = readyToSwitch;
    }

}
