/*
 * Serializable holder that pairs a generation number with a list of integrated firewall rules;
 * both start null, and the list is stored by reference rather than copied.
 */
package com.vmware.vshield.vsm.firewall;

import java.io.Serializable;
import java.util.List;

public class IntegratedFirewallRules implements Serializable {
    /**
     * An explicit serial id keeps serialized instances compatible across builds as long as it
     * stays unchanged.
     */
    private static final long serialVersionUID = -1000321567412780480L;
    private Long generationNumber;
    private List<IntegratedFirewallRule> rules;
    
    public Long getGenerationNumber() {
        return generationNumber;
    }
    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }
    public List<IntegratedFirewallRule> getRules() {
        return rules;
    }
    public void setRules(List<IntegratedFirewallRule> rules) {
        this.rules = rules;
    }
}
