/*
 * Wraps the list of redistribution rules; XStream writes each rule as a repeated rule element with
 * no wrapper, and @Valid runs each RedistributionRuleDto's own constraints.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class RedistributionRulesDto extends IDiffImpl<RedistributionRulesDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "rule")
    private List<RedistributionRuleDto> rules;

    public List<RedistributionRuleDto> getRules() {
        return rules;
    }

    public void setRules(List<RedistributionRuleDto> rules) {
        this.rules = rules;
    }
}
