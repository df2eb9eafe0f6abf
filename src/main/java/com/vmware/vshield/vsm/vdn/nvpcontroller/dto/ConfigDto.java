/*
 * Carries one SSL on/off flag and is serialized by XStream as controllerConfig. A new instance
 * reports false until the flag is set.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "controllerConfig")
public class ConfigDto implements Serializable {
	private static final long	serialVersionUID	= 1L;
	private boolean sslEnabled;
	
	public boolean isSslEnabled() {
		return sslEnabled;
	}
	public void setSslEnabled(boolean sslEnabled) {
		this.sslEnabled = sslEnabled;
	}
	
	
}
