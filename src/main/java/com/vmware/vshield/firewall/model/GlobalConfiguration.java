/*
 * A plain holder, not persisted here, for firewall-wide flags and one container timeout. Every
 * field is boxed, so null can mark a value that was not supplied.
 */
package com.vmware.vshield.firewall.model;

public class GlobalConfiguration {
	/**
	 * Each Boolean getter may return null. A caller that writes if (getL3RuleOptimize()) unboxes
	 * the value and throws NullPointerException when it is null.
	 */
	private Boolean l3RuleOptimize;
	private Boolean l2RuleOptimize;
	private Boolean tcpStrictOption;
	private Boolean autoDraftDisabled;
	private Boolean enableGlobalContainers;
	/**
	 * An Integer rather than an int, so the getter returns null when the value is unset, and
	 * unboxing that into an int throws.
	 */
	private Integer aggregrateContainerTimeOut;
	private Boolean ruleStatsDisabled;
	
	public GlobalConfiguration() {
		
	}

	/**
	 * Six of the seven parameters are Boolean, so swapping two of them still compiles. Keep the
	 * order l3, l2, tcpStrict, autoDraft, globalContainers, timeout, ruleStats.
	 */
	public GlobalConfiguration(Boolean l3RuleOptimize, Boolean l2RuleOptimize,
			Boolean tcpStrictOption, Boolean autoDraftDisabled,
			Boolean enableGlobalContainers, Integer aggregrateContainerTimeOut, Boolean ruleStatsDisabled) {
		super();
		this.l3RuleOptimize = l3RuleOptimize;
		this.l2RuleOptimize = l2RuleOptimize;
		this.tcpStrictOption = tcpStrictOption;
		this.autoDraftDisabled = autoDraftDisabled;
		this.enableGlobalContainers = enableGlobalContainers;
		this.aggregrateContainerTimeOut = aggregrateContainerTimeOut;
		this.ruleStatsDisabled = ruleStatsDisabled;
	}

	public Boolean getL3RuleOptimize() {
		return l3RuleOptimize;
	}

	public void setL3RuleOptimize(Boolean l3RuleOptimize) {
		this.l3RuleOptimize = l3RuleOptimize;
	}

	public Boolean getL2RuleOptimize() {
		return l2RuleOptimize;
	}

	public void setL2RuleOptimize(Boolean l2RuleOptimize) {
		this.l2RuleOptimize = l2RuleOptimize;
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

	public Integer getAggregrateContainerTimeOut() {
		return aggregrateContainerTimeOut;
	}

	public void setAggregrateContainerTimeOut(Integer aggregrateContainerTimeOut) {
		this.aggregrateContainerTimeOut = aggregrateContainerTimeOut;
	}

	public Boolean getRuleStatsDisabled() {
		return ruleStatsDisabled;
	}

	public void setRuleStatsDisabled(Boolean ruleStatsDisabled) {
		this.ruleStatsDisabled = ruleStatsDisabled;
	}

	/**
	 * Lists every field in declaration order, and a null field prints as the text null because
	 * StringBuilder.append renders it that way.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GlobalConfiguration [l3RuleOptimize=");
		builder.append(l3RuleOptimize);
		builder.append(", l2RuleOptimize=");
		builder.append(l2RuleOptimize);
		builder.append(", tcpStrictOption=");
		builder.append(tcpStrictOption);
		builder.append(", autoDraftDisabled=");
		builder.append(autoDraftDisabled);
		builder.append(", enableGlobalContainers=");
		builder.append(enableGlobalContainers);
		builder.append(", aggregrateContainerTimeOut=");
		builder.append(aggregrateContainerTimeOut);
		builder.append(", ruleStatsDisabled=");
		builder.append(ruleStatsDisabled);
		builder.append("]");
		return builder.toString();
	}
}
