/*
 * Plain bean pairing a TOR id with a list of its switches.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorSwitch;

import java.util.List;

/**
 * Java Bean representing a list of Tor switches.
 */
public class TorSwitches {
	
	/**
	 * Stored and returned as the same reference; null until set.
	 */
	private List<TorSwitch> switches;
	private String torId;
	
	public List<TorSwitch> getSwitches() {
		return switches;
	}
	public void setSwitches(List<TorSwitch> switches) {
		this.switches = switches;
	}
	public String getTorId() {
		return torId;
	}
	public void setTorId(String torId) {
		this.torId = torId;
	}

	
}
