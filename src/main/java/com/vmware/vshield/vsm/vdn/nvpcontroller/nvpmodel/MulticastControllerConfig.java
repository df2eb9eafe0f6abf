/*
 * Holds multicast settings for a controller as a plain JSON bean; with no property annotations,
 * Jackson uses the bean names enabled, multicastGroupRange, multicastUplinkVni,
 * multicastControlLifVni and igmp. The flag and the two VNI fields are primitives, so they are
 * always written, while a null range or IGMP block is left out. Equality and hash code cover all
 * five fields, and the IGMP part uses that class's own equals and hashCode.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MulticastControllerConfig {
	/**
	 * Starts disabled; a JSON body without an enabled key leaves it false.
	 */
	private boolean enabled = false;
	private String multicastGroupRange;
	private int multicastUplinkVni;
	private int multicastControlLifVni;
	private MulticastIgmpControllerConfig igmp;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getMulticastGroupRange() {
		return multicastGroupRange;
	}

	public void setMulticastGroupRange(String multicastGroupRange) {
		this.multicastGroupRange = multicastGroupRange;
	}

	public int getMulticastUplinkVni() {
		return multicastUplinkVni;
	}

	public void setMulticastUplinkVni(int multicastUplinkVni) {
		this.multicastUplinkVni = multicastUplinkVni;
	}

	public int getMulticastControlLifVni() {
		return multicastControlLifVni;
	}

	public void setMulticastControlLifVni(int multicastControlLifVni) {
		this.multicastControlLifVni = multicastControlLifVni;
	}

	public MulticastIgmpControllerConfig getIgmp() {
		return igmp;
	}

	public void setIgmp(MulticastIgmpControllerConfig igmp) {
		this.igmp = igmp;
	}

	/**
	 * Prints multicastControlLifVni under the label multicastControllerVni.
	 */
	@Override
	public String toString() {
		return new StringBuilder("MulticastConfig [enabled=").append(enabled)
				.append(", multicastGroupRange=")
				.append(multicastGroupRange).append(", multicastUplinkVni=")
				.append(multicastUplinkVni)
				.append(", multicastControllerVni=")
				.append(multicastControlLifVni)
				.append(", igmp=").append(igmp)
				.append("]").toString();
	}

	/**
	 * Uses 1231 and 1237 for true and false, the same values Boolean.hashCode returns, and 0 for
	 * each null reference.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (enabled ? 1231 : 1237);
		result = prime * result + ((igmp == null) ? 0 : igmp.hashCode());
		result = prime * result + multicastControlLifVni;
		result = prime * result
				+ ((multicastGroupRange == null) ? 0 : multicastGroupRange.hashCode());
		result = prime * result + multicastUplinkVni;
		return result;
	}

	/**
	 * Compares with getClass rather than instanceof, so an instance of a subclass never equals
	 * this class even when its fields match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;

		MulticastControllerConfig other = (MulticastControllerConfig) obj;

		if (enabled != other.enabled) return false;
		if (igmp == null) {
			if (other.igmp != null) return false;
		} else if (!igmp.equals(other.igmp)) return false;
		if (multicastControlLifVni != other.multicastControlLifVni) return false;
		if (multicastGroupRange == null) {
			if (other.multicastGroupRange != null) return false;
		} else if (!multicastGroupRange.equals(other.multicastGroupRange)) return false;
		if (multicastUplinkVni != other.multicastUplinkVni) return false;
		return true;
	}
}
