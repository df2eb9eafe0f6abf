/*
 * Pairs a rule with a generation number and, optionally, a section context id as one reply value.
 * It carries no XStream annotations of its own. The two- and three-argument constructors differ
 * only in whether sectionContextId is filled; the two-argument one leaves it null.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;

public class FirewallRuleResponseDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private FirewallRuleDto rule;
	
	private String generationNumber;

	private String sectionContextId;
	
	public FirewallRuleDto getRule() {
		return rule;
	}

	public String getSectionContextId() {
		return sectionContextId;
	}

	public void setSectionContextId(String sectionContextId) {
		this.sectionContextId = sectionContextId;
	}

	public void setRule(FirewallRuleDto rule) {
		this.rule = rule;
	}

	public String getGenerationNumber() {
		return generationNumber;
	}

	public void setGenerationNumber(String generationNumber) {
		this.generationNumber = generationNumber;
	}

	public FirewallRuleResponseDto(FirewallRuleDto rule, String generationNumber) {
		this.rule = rule;
		this.generationNumber = generationNumber;
	}

	/**
	 * Sets all three fields. Use this when the section context id has to go back alongside the
	 * rule.
	 */
	public FirewallRuleResponseDto(FirewallRuleDto rule, String generationNumber, String sectionContextId) {
		this.rule = rule;
		this.generationNumber = generationNumber;
		this.sectionContextId = sectionContextId;
	}

	/**
	 * The no-argument constructor leaves every field null, for frameworks that build the object
	 * and then call the setters.
	 */
	public FirewallRuleResponseDto() {
	}
}
