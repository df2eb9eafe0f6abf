/*
 * Response form of VdrTeamingPolicy that adds only constructors; the copying one duplicates the
 * uplink list.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class VdrTeamingPolicyResponse extends VdrTeamingPolicy {
	
	public VdrTeamingPolicyResponse() {
		super();
	}
	
	public VdrTeamingPolicyResponse(VdrTeamingPolicy teamingPolicy) {
		super(teamingPolicy);
	}
}
