/*
 * Carries a session's recommended firewall rules over the XStream-mapped API as an
 * appVisibilityRules element. It has the same identifiers, section fields and update and publish
 * stamps as the AppVisibilityRules entity, but holds the rules as a list of FirewallRuleDto
 * objects instead of stored bytes. Every field is a nullable wrapper or reference set through its
 * setter, so an absent element stays null.
 */
package com.vmware.vshield.flow.appvisibility.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

/**
 * The firewall rules of an application visibility session and the section they go to.
 */
@XStreamAlias("appVisibilityRules")
@XStreamAliasNamespace("firewallTrinity")
public class AppVisibilityRulesDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;

	private Long sessionId;

	private Long sectionId;

	private String sectionName;

	private String universalSectionId;

	private Long lastUpdated;

	private Long lastPublished;

	/**
	 * With XStreamImplicit each rule is written as its own element directly inside
	 * appVisibilityRules, with no wrapping list element; the list is held as given, not copied.
	 */
	@XStreamImplicit
	private List<FirewallRuleDto> rulesDto;

	public AppVisibilityRulesDto() {
	}

	/**
	 * Sets only the session; id, section, stamps and rules stay null.
	 */
	public AppVisibilityRulesDto(Long sessionId) {
		this.sessionId = sessionId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public Long getSectionId() {
		return sectionId;
	}

	public void setSectionId(Long sectionId) {
		this.sectionId = sectionId;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getUniversalSectionId() {
		return universalSectionId;
	}

	public void setUniversalSectionId(String universalSectionId) {
		this.universalSectionId = universalSectionId;
	}

	public Long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(Long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public Long getLastPublished() {
		return lastPublished;
	}

	public void setLastPublished(Long lastPublished) {
		this.lastPublished = lastPublished;
	}

	public List<FirewallRuleDto> getRulesDto() {
		return rulesDto;
	}

	public void setRulesDto(List<FirewallRuleDto> rulesDto) {
		this.rulesDto = rulesDto;
	}
}
