/*
 * Holds one host's tunables as two lists, the values it should have and the values actually found
 * on that host, through plain getters and setters.
 */
package com.vmware.vshield.vsm.hosttunables.model;

import java.util.List;

public class HostTunablesHostState {

	private List<HostTunable> desiredState;
	private List<HostTunable> realizedState;
	
	public List<HostTunable> getDesiredState() {
		return desiredState;
	}
	public void setDesiredState(List<HostTunable> desiredState) {
		this.desiredState = desiredState;
	}
	public List<HostTunable> getRealizedState() {
		return realizedState;
	}
	public void setRealizedState(List<HostTunable> realizedState) {
		this.realizedState = realizedState;
	}
	
}
