/*
 * Extends the section type with its rules and serializes as a section element in the
 * firewallTrinity namespace. Inherited attribute mapping applies, and each rule is written as a
 * rule child. The copy constructor builds one from a plain section plus a rule list.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("section")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallSectionRESTDto extends FirewallSectionDto implements Serializable {

	private static final long serialVersionUID = 1L;
    
    /**
     * XStreamImplicit places each rule directly under section, with no wrapping element.
     */
    @XStreamImplicit(itemFieldName = "rule")
    private List<FirewallRuleDto> rules;

    public List<FirewallRuleDto> getRules() {
        return rules;
    }

    public void setRules(List<FirewallRuleDto> rules) {
        this.rules = rules;
    }
    
    public FirewallSectionRESTDto() {
    }

	/**
	 * Copies the 13 values that the parent constructor accepts from dto and stores the given list
	 * as is. ruleCount, isExpanded and sectionLock are not copied and stay null. A null dto throws
	 * NullPointerException on the first getter call.
	 */
	public FirewallSectionRESTDto(FirewallSectionDto dto, List<FirewallRuleDto> rules) {
		super(dto.getId(), dto.getName(), dto.getDescription(), dto.getGenerationNumber(), dto.getTimestamp(),
				dto.getPosition(), dto.getModified(), dto.getContextId(), dto.getManagedBy(), dto.getType(),
				dto.getTcpStrict(), dto.getStateless(), dto.getUseSid());
		this.rules = rules;
	}

	/**
	 * Prints how many rules there are, not the rules themselves, with 0 for a null list. useSid,
	 * ruleCount, isExpanded and sectionLock are not printed.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FirewallSectionRESTDto [rules=");
		builder.append(rules == null ? 0 : rules.size());
		builder.append(", id=");
		builder.append(id);
		builder.append(", name=");
		builder.append(name);
		builder.append(", description=");
		builder.append(description);
		builder.append(", generationNumber=");
		builder.append(generationNumber);
		builder.append(", timestamp=");
		builder.append(timestamp);
		builder.append(", position=");
		builder.append(position);
		builder.append(", modified=");
		builder.append(modified);
		builder.append(", contextId=");
		builder.append(contextId);
		builder.append(", managedBy=");
		builder.append(managedBy);
		builder.append(", type=");
		builder.append(type);
		builder.append(", tcpStrict=");
		builder.append(tcpStrict);
		builder.append(", stateless=");
		builder.append(stateless);
		builder.append("]");
		return builder.toString();
	}
}
