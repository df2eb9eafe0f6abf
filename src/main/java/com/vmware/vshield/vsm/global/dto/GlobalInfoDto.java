/*
 * Carries the logged-in user, the version info and a read-only flag as a serializable value.
 * equals and hashCode both use all three fields, so two instances with equal contents behave as
 * the same key in hash-based collections, and toString prints the same three fields.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dashboard.provider.VersionInfoDto;

import java.io.Serializable;

/**
 * This represents the top level objects for VSM admin global info.
 */
@XStreamAlias ("globalInfo")
public final class GlobalInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String currentLoggedInUser; 
	private VersionInfoDto versionInfo;
	// Defaults to false when never set; its getter uses the get prefix rather than is.
	private boolean readOnlyAccess;
	

	public String getCurrentLoggedInUser() {
		return currentLoggedInUser;
	}

	public void setCurrentLoggedInUser(String currentLoggedInUser) {
		this.currentLoggedInUser = currentLoggedInUser;
	}

	

	public VersionInfoDto getVersionInfo() {
		return versionInfo;
	}

	public void setVersionInfo(VersionInfoDto versionInfo) {
		this.versionInfo = versionInfo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the usual 31-multiplier hash over the three fields, with a null field counting as
		// 0.
		result = prime
				* result
				+ ((currentLoggedInUser == null) ? 0 : currentLoggedInUser
						.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false; with both
		// objects null and the flag false, result goes 31, then 2198, then 68138.
		result = prime * result + (readOnlyAccess ? 1231 : 1237);
		result = prime * result
				+ ((versionInfo == null) ? 0 : versionInfo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes; the class is final, so no subclass can reach this check.
		if (getClass() != obj.getClass())
			return false;
		GlobalInfoDto other = (GlobalInfoDto) obj;
		if (currentLoggedInUser == null) {
			if (other.currentLoggedInUser != null)
				return false;
		} else if (!currentLoggedInUser.equals(other.currentLoggedInUser))
			return false;
		if (readOnlyAccess != other.readOnlyAccess)
			return false;
		if (versionInfo == null) {
			if (other.versionInfo != null)
				return false;
		} else if (!versionInfo.equals(other.versionInfo))
			return false;
		return true;
	}

	public boolean getReadOnlyAccess() {
		return readOnlyAccess;
	}

	public void setReadOnlyAccess(boolean readOnlyAccess) {
		this.readOnlyAccess = readOnlyAccess;
	}

	@Override
	public String toString() {
		return "GlobalInfoDto [currentLoggedInUser=" + currentLoggedInUser
				+ ", versionInfo=" + versionInfo + ", readOnlyAccess="
				+ readOnlyAccess + "]";
	}

	
	
}
