package com.vmware.vshield.vsm.model;

/**
 * Used by the system controller for communicating the Auth Token
 * time-out period.
 * 
 */
public class AuthTokenExpiry {
    // Time-out value in seconds.
	private int expiresIn;
	
	/**
	 * In seconds. Reads 0 if never set.
	 */
	public int getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

}
