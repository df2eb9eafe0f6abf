/*
 * JPA entity holding the IP discovery settings for one scope: whether DHCP snooping and ARP
 * snooping are enabled, and the maxArpIps count. DeploymentUnitChangeHandler looks one up by
 * cluster id and deletes it when that cluster's deployment unit is deleted.
 */
package com.vmware.vshield.vsm.iprepository.model;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class DiscoveryTypeConfig {

	/**
	 * Primary key. The handler passes a cluster id as this value, and there is one row for each
	 * scope.
	 */
	@Id
	private String scopeId;

	private boolean dhcpSnoopEnabled;
	private boolean arpSnoopEnabled;
	/**
	 * Defaults to 1 for new instances; setMaxArpIps accepts any int without a range check.
	 */
	private int maxArpIps = 1;

	public boolean isDhcpSnoopEnabled() {
		return dhcpSnoopEnabled;
	}

	public void setDhcpSnoopEnabled(boolean dhcpSnoopEnabled) {
		this.dhcpSnoopEnabled = dhcpSnoopEnabled;
	}

	public boolean isArpSnoopEnabled() {
		return arpSnoopEnabled;
	}

	public void setArpSnoopEnabled(boolean arpSnoopEnabled) {
		this.arpSnoopEnabled = arpSnoopEnabled;
	}

	public String getScopeId() {
		return scopeId;
	}

	public void setScopeId(String scopeId) {
		this.scopeId = scopeId;
	}

	public int getMaxArpIps() {
		return maxArpIps;
	}

	public void setMaxArpIps(int maxArpIps) {
		this.maxArpIps = maxArpIps;
	}

	/**
	 * 1231 and 1237 are the values Boolean.hashCode uses for true and false. Every field that
	 * equals compares is hashed here, so the two stay consistent.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (arpSnoopEnabled ? 1231 : 1237);
		result = prime * result + (dhcpSnoopEnabled ? 1231 : 1237);
		result = prime * result + maxArpIps;
		result = prime * result + ((scopeId == null) ? 0 : scopeId.hashCode());
		return result;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DiscoveryTypeConfig other = (DiscoveryTypeConfig) obj;
		if (arpSnoopEnabled != other.arpSnoopEnabled)
			return false;
		if (dhcpSnoopEnabled != other.dhcpSnoopEnabled)
			return false;
		if (maxArpIps != other.maxArpIps)
			return false;
		if (scopeId == null) {
			if (other.scopeId != null)
				return false;
		}
		else if (!scopeId.equals(other.scopeId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DiscoveryTypeConfig [scopeId=");
		builder.append(scopeId);
		builder.append(", dhcpSnoopEnabled=");
		builder.append(dhcpSnoopEnabled);
		builder.append(", arpSnoopEnabled=");
		builder.append(arpSnoopEnabled);
		builder.append(", maxArpIps=");
		builder.append(maxArpIps);
		builder.append("]");
		return builder.toString();
	}

}
