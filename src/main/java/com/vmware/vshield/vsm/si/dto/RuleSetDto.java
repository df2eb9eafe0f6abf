/*
 * XStream-mapped rule set, serialized as "siRuleSet", that holds rules as plain AttributesDto
 * entries.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias("siRuleSet")
public class RuleSetDto implements Serializable {
    
	private static final long serialVersionUID = 1L;

	/**
	 * Each rule is written as an "siRule" element directly inside "siRuleSet", whatever its
	 * runtime class. The collection stays null until it is set.
	 */
	@XStreamImplicit(itemFieldName="siRule")
	private Collection<AttributesDto> rules;

    /**
     * @return the rules
     */
    public Collection<AttributesDto> getRules() {
        return rules;
    }

    /**
     * @param rules the rules to set
     */
    public void setRules(Collection<AttributesDto> rules) {
        this.rules = rules;
    }
}
