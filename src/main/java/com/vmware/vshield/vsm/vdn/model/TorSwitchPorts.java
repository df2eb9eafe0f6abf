/*
 * Plain bean pairing a TOR id and one of its switch names with the list of that switch's ports.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorPort;

import java.util.List;

/**
 * Java Bean representing a list of ports on a Tor switch.
 */
public class TorSwitchPorts {
	
	/**
	 * The list is stored and returned as the same reference, not copied, and is null until set.
	 */
	private List<TorPort> switchPorts;
	private String torId;
	private String torSwitchName;
	
	public List<TorPort> getSwitchPorts() {
		return switchPorts;
	}
	public void setSwitchPorts(List<TorPort> switchPorts) {
		this.switchPorts = switchPorts;
	}
	public String getTorId() {
		return torId;
	}
	public void setTorId(String torId) {
		this.torId = torId;
	}
	
	public String getTorSwitchName() {
		return torSwitchName;
	}
	public void setTorSwitchName(String torSwitchName) {
		this.torSwitchName = torSwitchName;
	}
	
}
