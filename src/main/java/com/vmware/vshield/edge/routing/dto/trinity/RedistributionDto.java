/*
 * Pairs a redistribution on/off flag with the rule list; @Valid cascades into
 * RedistributionRulesDto and from there into each rule. The enabled flag has no constraint and may
 * be null.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

public class RedistributionDto extends IDiffImpl<RedistributionDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean enabled;
    @Valid
    private RedistributionRulesDto rules;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public RedistributionRulesDto getRules() {
        return rules;
    }

    public void setRules(RedistributionRulesDto rules) {
        this.rules = rules;
    }
}
