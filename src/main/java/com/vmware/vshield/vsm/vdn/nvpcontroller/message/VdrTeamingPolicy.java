/*
 * Mutable teaming policy that can be duplicated through its copy constructor, which gives the copy
 * its own list of failover uplink port names.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Teaming policy with its failover uplink port names.
 * @see DvsInfo
 * @see VdrDvsInfo
 */
public class VdrTeamingPolicy {

	private String teamingPolicy;
	private List<String> failoverUplinkPortNames;
	
	public VdrTeamingPolicy() {	}
	
	public VdrTeamingPolicy(VdrTeamingPolicy that) {
		this.teamingPolicy = that.teamingPolicy;
		// Shallow copy of the name list, so later edits to either list stay separate. A null
		// source list throws NullPointerException.
		this.failoverUplinkPortNames = 
				new ArrayList<String>(that.failoverUplinkPortNames);
	}
	
	public VdrTeamingPolicy(String teamingPolicy, 
							List<String> failoverUplinkPortNames) {
		this.teamingPolicy = teamingPolicy;
		// Stored by reference, not copied.
		this.failoverUplinkPortNames = failoverUplinkPortNames;
	}
	
	public String getTeamingPolicy() {
		return teamingPolicy;
	}
	public void setTeamingPolicy(String teamingPolicy) {
		this.teamingPolicy = teamingPolicy;
	}
	public List<String> getFailoverUplinkPortNames() {
		return failoverUplinkPortNames;
	}
	public void setFailoverUplinkPortNames(List<String> failoverUplinkPortNames) {
		this.failoverUplinkPortNames = failoverUplinkPortNames;
	}
}
