/*
 * Binds the single pre_shared_key string of an IPsec configuration and ignores any other keys in
 * the JSON.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IPsecConfig {
	/**
	 * Null until it is set or read from JSON that carries pre_shared_key.
	 */
	private String preSharedKey;

	@JsonProperty("pre_shared_key")
	public String getPreSharedKey() {
		return preSharedKey;
	}

	@JsonProperty("pre_shared_key")
	public void setPreSharedKey(String key) {
		preSharedKey = key;
	}
}
