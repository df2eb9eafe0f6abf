/*
 * Read-only VDR identity of ID, name and auth token, set once by the three-argument constructor.
 * The no-argument constructor leaves all three null.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class VdrInstanceSpec {

	private String vdrId;
	private String vdrName;
	private String authToken;

	public VdrInstanceSpec() {
		
	}
	
	public VdrInstanceSpec(String vdrId, String vdrName, String authToken) {
		super();
		this.vdrId = vdrId;
		this.vdrName = vdrName;
		this.authToken = authToken;
	}
	
	public String getVdrId() {
		return vdrId;
	}
	public String getVdrName() {
		return vdrName;
	}
	
	public String getAuthToken(){
		return authToken;
	}
	@Override
	public String toString() {
		return String.format("{%s [%s], auth: %s}", vdrName, vdrId, authToken);
	}
}
