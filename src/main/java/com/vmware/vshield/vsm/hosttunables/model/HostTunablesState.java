/*
 * Summarizes tunable state across many hosts: the desired tunable list, how many hosts are counted
 * and how many are in sync, the realized tunables of each out-of-sync host, and the error text of
 * each host that could not be checked.
 */
package com.vmware.vshield.vsm.hosttunables.model;

import java.util.List;
import java.util.Map;

public class HostTunablesState {
	
	private List<HostTunable> desiredState;
	private int totalInSyncHosts;
	private int totalPreparedHosts;
	/**
	 * Keyed by host id; each value is the tunable list that host reported.
	 */
	private Map<String, List<HostTunable>> outOfSyncHosts;
	private Map<String, String> unreachableHosts;
	
	public List<HostTunable> getDesiredState() {
		return desiredState;
	}
	public void setDesiredState(List<HostTunable> desiredState) {
		this.desiredState = desiredState;
	}
	public int getTotalInSyncHosts() {
		return totalInSyncHosts;
	}
	public void setTotalInSyncHosts(int totalInSyncHosts) {
		this.totalInSyncHosts = totalInSyncHosts;
	}
	/**
	 * getTotalHosts and setTotalHosts read and write totalPreparedHosts; no accessor carries that
	 * field's own name.
	 */
	public int getTotalHosts() {
		return totalPreparedHosts;
	}
	public void setTotalHosts(int totalHosts) {
		this.totalPreparedHosts = totalHosts;
	}
	public Map<String, List<HostTunable>> getOutOfSyncHosts() {
		return outOfSyncHosts;
	}
	public void setOutOfSyncHosts(Map<String, List<HostTunable>> outOfSyncHosts) {
		this.outOfSyncHosts = outOfSyncHosts;
	}
	public Map<String, String> getUnreachableHosts() {
		return unreachableHosts;
	}
	public void setUnreachableHosts(Map<String, String> unreachableHosts) {
		this.unreachableHosts = unreachableHosts;
	}
	
}
