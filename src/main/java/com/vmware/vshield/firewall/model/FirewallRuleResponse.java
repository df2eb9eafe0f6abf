/*
 * Bundles a FirewallRule with a generation number and, optionally, a section context id. All three
 * fields are plain references with setters, and neither constructor copies or checks them;
 * generationNumber is boxed, so it may be null.
 */
package com.vmware.vshield.firewall.model;

public class FirewallRuleResponse {

    private FirewallRule rule;
    private Long generationNumber;
    private String sectionContextId;

    public String getSectionContextId() {
        return sectionContextId;
    }

    public void setSectionContextId(String sectionContextId) {
        this.sectionContextId = sectionContextId;
    }

    /**
     * @return the rule
     */
    public FirewallRule getRule() {
        return rule;
    }


    /**
     * @param rule
     *            the rule to set
     */
    public void setRule(FirewallRule rule) {
        this.rule = rule;
    }


    /**
     * @return the generationNumber
     */
    public Long getGenerationNumber() {
        return generationNumber;
    }


    /**
     * @param generationNumber
     *            the generationNumber to set
     */
    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    /**
     * Leaves sectionContextId null; the three-argument constructor sets it as well.
     */
    public FirewallRuleResponse(FirewallRule rule, Long generationNumber) {
        super();
        this.rule = rule;
        this.generationNumber = generationNumber;
    }

    public FirewallRuleResponse(FirewallRule rule, Long generationNumber, String sectionContextId) {
        this.rule = rule;
        this.generationNumber = generationNumber;
        this.sectionContextId = sectionContextId;
    }

}
