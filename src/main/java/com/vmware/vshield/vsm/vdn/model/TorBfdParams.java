package com.vmware.vshield.vsm.vdn.model;

/**
 * Class that defines the BFD parameters for the TOR <br/>
 */
public class TorBfdParams {
	/**
	 * Whether BFD is enabled
	 */
	private boolean bfdEnabled;
	/**
	 * Probe Interval for bfd 
	 */
	private int probeInterval;
	
	public boolean isBfdEnabled() {
		return bfdEnabled;
	}
	public void setBfdEnabled(boolean bfdEnabled) {
		this.bfdEnabled = bfdEnabled;
	}
	public int getProbeInterval() {
		return probeInterval;
	}
	public void setProbeInterval(int probeInterval) {
		this.probeInterval = probeInterval;
	}
	/**
	 * The label printed is "TORBfdParams", which differs from the class name in case, so log
	 * searches must use that spelling.
	 */
	@Override
	public String toString() {
		return new StringBuilder("TORBfdParams [bfdEnabled=").append(bfdEnabled)
				.append(", probeInterval=").append(probeInterval).append("]").toString();
	}
}
