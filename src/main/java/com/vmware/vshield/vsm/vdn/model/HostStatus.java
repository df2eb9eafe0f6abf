package com.vmware.vshield.vsm.vdn.model;

/**
 * This is the data model for Network Virtualization State of host.
 */
public class HostStatus {
	public static enum ConnectionStatus {
		UP,
		DOWN,
		NOT_AVAILABLE,
		DISABLED
	}
	
	/** Host ID of the host */
	private String hostId;
	
	/** Connectivity status of a host. */ 
	private ConnectionStatus hostToVsm;
	
	/** Connectivity status of a host with the controllers. */ 
	private ConnectionStatus hostToCcp;

	/** Connection errors of the host to the controllers */
	private HostCcpConnectionError[] ccpConnectionErrors;
	
	/**
	 * There are no setters. The array reference is stored, not copied, so later changes the caller
	 * makes to it show through getCcpConnectionErrors.
	 */
	public HostStatus(String hostId, ConnectionStatus hostToVsm, ConnectionStatus hostToCcp, HostCcpConnectionError[] ccpConnectionErrors) {
		this.hostId = hostId;
		this.hostToVsm = hostToVsm;
		this.hostToCcp = hostToCcp;
		this.ccpConnectionErrors = ccpConnectionErrors;
	}
	
	public String getHostId() {
		return hostId;
	}

	public ConnectionStatus getHostToVsm() {
		return hostToVsm;
	}

	public ConnectionStatus getHostToCcp() {
		return hostToCcp;
	}

	public HostCcpConnectionError[] getCcpConnectionErrors() {
        return ccpConnectionErrors;
    }
}
