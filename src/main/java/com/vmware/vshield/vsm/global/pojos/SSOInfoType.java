/*
 * Plain mutable holder for single sign-on settings: the solution name, the lookup service URL and
 * the admin user name and password, all strings stored as given, with no checks.
 */
package com.vmware.vshield.vsm.global.pojos;

public class SSOInfoType {
	
	protected String vsmSolutionName;
	protected String lookupServiceUrl;
	protected String ssoAdminUserName;
	/**
	 * The admin password is kept as a plain String and returned as is by its getter.
	 */
	protected String ssoAdminPassword;

	public String getVsmSolutionName() {
		return vsmSolutionName;
	}

	public void setVsmSolutionName(String vsmSolutionName) {
		this.vsmSolutionName = vsmSolutionName;
	}

	public String getLookupServiceUrl() {
		return lookupServiceUrl;
	}

	public void setLookupServiceUrl(String lookupServiceUrl) {
		this.lookupServiceUrl = lookupServiceUrl;
	}

	public String getSsoAdminUserName() {
		return ssoAdminUserName;
	}

	public void setSsoAdminUserName(String ssoAdminUserName) {
		this.ssoAdminUserName = ssoAdminUserName;
	}

	public String getSsoAdminPassword() {
		return ssoAdminPassword;
	}

	public void setSsoAdminPassword(String ssoAdminPassword) {
		this.ssoAdminPassword = ssoAdminPassword;
	}

}
