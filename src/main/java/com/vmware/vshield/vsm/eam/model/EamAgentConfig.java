/*
 * Mutable description of one agent's payload and placement: VIB and OVF locations, a VIB name,
 * whether the OVF is optional, host version, product line, OVF environment parameters and VMCI
 * service entries. EamAgencyConfig holds a list of these.
 */
package com.vmware.vshield.vsm.eam.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EamAgentConfig {
	private boolean vmciEnabled = false;
	private String vibUrl = null;
	private String ovfUrl = null;
	private String vibName;
	private boolean ovfOptional;
	private String hostVersion;
	private String productLine;
	private Map<String, String> ovfEnvParams;
	private List<String> vmciService;

	
	/**
	 * Starts the map and the list empty rather than null, so callers can add entries straight
	 * through the getters. Every string field begins null and both booleans begin false.
	 */
	public EamAgentConfig() {
		this.setVibName(null);
		this.ovfOptional = false;
		this.hostVersion = null;
		this.productLine = null;
		this.ovfEnvParams = new HashMap<String, String>();
		this.vmciService= new ArrayList<String>();
	}

	public boolean isVmciEnabled() {
		return vmciEnabled;
	}

	public void setVmciEnabled(boolean vmciEnabled) {
		this.vmciEnabled = vmciEnabled;
	}

	public String getVibUrl() {
		return vibUrl;
	}

	public void setVibUrl(String vibUrl) {
		this.vibUrl = vibUrl;
	}

	public String getOvfUrl() {
		return ovfUrl;
	}

	public void setOvfUrl(String ovfUrl) {
		this.ovfUrl = ovfUrl;
	}

	public boolean isOvfOptional() {
		return ovfOptional;
	}
	
	public void setOvfOptional(boolean ovfOptional) {
		this.ovfOptional = ovfOptional;
	}

	public String getHostVersion() {
		return hostVersion;
	}

	public void setHostVersion(String hostVersion) {
		this.hostVersion = hostVersion;
	}

	public Map<String, String> getOvfEnvParams() {
		return ovfEnvParams;
	}

	/**
	 * Replaces the map outright. Passing null removes the non-null starting value the constructor
	 * gave.
	 */
	public void setOvfEnvParams(Map<String, String> ovfEnvParams) {
		this.ovfEnvParams = ovfEnvParams;
	}

	public String getProductLine() {
		return productLine;
	}

	public void setProductLine(String productLine) {
		this.productLine = productLine;
	}
	
	public List<String> getVmciService() {
		return vmciService;
	}
	
	public void setVmciService(List<String> vmciService) {
		this.vmciService = vmciService;
	}

	/**
	 * Leaves out vibName. The map and the list render through their own toString, for example
	 * {key=value} and [a, b].
	 */
	@Override
	public String toString() {
		return new StringBuilder("EamAgentConfig [vmciEnabled=").append(
				vmciEnabled).append(", vibUrl=").append(vibUrl).append(
				", ovfUrl=").append(ovfUrl).append(", ovfOptional=").append(
				ovfOptional).append(", hostVersion=").append(hostVersion)
				.append(", productLine=").append(productLine).append(
						", ovfEnvParams=").append(ovfEnvParams).append(
						", vmciService=").append(vmciService).append("]")
				.toString();
	}

	public void setVibName(String vibName) {
		this.vibName = vibName;
		
	}

	public String getVibName() {
		return vibName;
	}
}
