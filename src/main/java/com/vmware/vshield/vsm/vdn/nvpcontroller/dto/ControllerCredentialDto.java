/*
 * Carries a controller API password together with a universal revision number. XStream serializes
 * it as controllerCredential.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**Controller Credential info
 * 
 */

@XStreamAlias("controllerCredential")
public class ControllerCredentialDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String apiPassword;
	
	/**
	 * Primitive long, so it reads 0 until set. It travels alongside the password, but nothing in
	 * this class links the two values.
	 */
	private long universalRevision; 

	public String getApiPassword() {
		return apiPassword;
	}

	public void setApiPassword(String apiPassword) {
		this.apiPassword = apiPassword;
	}
	
	public long getUniversalRevision() {
		return universalRevision;
	}

	public void setUniversalRevision(long universalRevision) {
		this.universalRevision = universalRevision;
	}
	
}
