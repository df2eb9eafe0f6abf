/*
 * Carries global firewall settings as six Boolean flags and one Integer timeout, mapped by XStream
 * to an XML element named globalConfiguration with the firewallTrinity namespace annotation. It
 * can be built empty and filled by setters, or set in full by the seven-argument constructor.
 * Every field is a wrapper type, so an unset value stays null rather than false or zero. Code that
 * unboxes a getter result must check for null first, or it throws NullPointerException.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias("globalConfiguration")
public class GlobalConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private Boolean layer3RuleOptimize;
    private Boolean layer2RuleOptimize;
    private Boolean tcpStrictOption;
    private Boolean autoDraftDisabled;
    private Boolean enableGlobalContainers;
    /**
     * The only non-Boolean setting; no range or unit is checked here, so null, zero or negative
     * values are stored as given.
     */
    private Integer aggregateContainerTimeout;
    private Boolean ruleStatsDisabled;

    /**
     * Leaves all seven fields null until setters or a deserializer fill them.
     */
    public GlobalConfigurationDto() {

    }

    /**
     * The arguments are positional and six of them are Boolean, so swapping two flags still
     * compiles. Their order matches the field declarations, with the Integer timeout in sixth
     * place and ruleStatsDisabled last.
     */
    public GlobalConfigurationDto(Boolean layer3RuleOptimize,
            Boolean layer2RuleOptimize, Boolean tcpStrictOption,
            Boolean autoDraftDisabled, Boolean enableGlobalContainers,
            Integer aggregateContainerTimeout, Boolean ruleStatsDisabled) {
        this.layer3RuleOptimize = layer3RuleOptimize;
        this.layer2RuleOptimize = layer2RuleOptimize;
        this.tcpStrictOption = tcpStrictOption;
        this.autoDraftDisabled = autoDraftDisabled;
        this.enableGlobalContainers = enableGlobalContainers;
        this.aggregateContainerTimeout = aggregateContainerTimeout;
        this.ruleStatsDisabled = ruleStatsDisabled;
    }

    public Boolean getLayer3RuleOptimize() {
        return layer3RuleOptimize;
    }

    public void setLayer3RuleOptimize(Boolean layer3RuleOptimize) {
        this.layer3RuleOptimize = layer3RuleOptimize;
    }

    public Boolean getLayer2RuleOptimize() {
        return layer2RuleOptimize;
    }

    public void setLayer2RuleOptimize(Boolean layer2RuleOptimize) {
        this.layer2RuleOptimize = layer2RuleOptimize;
    }

    public Boolean getTcpStrictOption() {
        return tcpStrictOption;
    }

    public void setTcpStrictOption(Boolean tcpStrictOption) {
        this.tcpStrictOption = tcpStrictOption;
    }

    public Boolean getAutoDraftDisabled() {
        return autoDraftDisabled;
    }

    public void setAutoDraftDisabled(Boolean autoDraftDisabled) {
        this.autoDraftDisabled = autoDraftDisabled;
    }

    public Boolean getEnableGlobalContainers() {
        return enableGlobalContainers;
    }

    public void setEnableGlobalContainers(Boolean enableGlobalContainers) {
        this.enableGlobalContainers = enableGlobalContainers;
    }

    public Integer getAggregateContainerTimeout() {
        return aggregateContainerTimeout;
    }

    public void setAggregateContainerTimeout(Integer aggregateContainerTimeout) {
        this.aggregateContainerTimeout = aggregateContainerTimeout;
    }

    public Boolean getRuleStatsDisabled() {
        return ruleStatsDisabled;
    }

    public void setRuleStatsDisabled(Boolean ruleStatsDisabled) {
        this.ruleStatsDisabled = ruleStatsDisabled;
    }
}
