/*
 * Wraps a list of rules with one generation number as the firewallRules element. Each rule appears
 * as a rule child directly under it, with no wrapping list element. Bean validation cascades into
 * each rule in the list.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias("firewallRules")
public class FirewallRulesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String generationNumber;

    /**
     * Valid makes a validator check each contained FirewallRuleDto too. XStreamImplicit writes
     * every list item as a rule element straight under firewallRules.
     */
    @Valid
    @XStreamImplicit(itemFieldName = "rule")
    private List<FirewallRuleDto> rules;
    
    /**
     * Starts with an empty list, so getRules returns a usable list until setRules replaces it,
     * possibly with null.
     */
    public FirewallRulesDto() {
        this.rules = new ArrayList<FirewallRuleDto>();
    }

    public List<FirewallRuleDto> getRules() {
        return rules;
    }

    public void setRules(List<FirewallRuleDto> rules) {
        this.rules = rules;
    }

    public String getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(String generationNumber) {
        this.generationNumber = generationNumber;
    }
}
