/*
 * Response wrapping one VdrDvsInfo. Through VdrBaseMessage it gets a request ID equal to its
 * creation time in epoch milliseconds.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

/**
 * Response payload carrying DVS information.
 */
public class VdrDvsInfoResponse extends VdrBaseMessage {

	private VdrDvsInfo vdrDvsInfo;

	public VdrDvsInfoResponse(VdrDvsInfo vdrDvsInfo) {
		super();
		this.vdrDvsInfo = vdrDvsInfo;
	}

	public VdrDvsInfo getVdrDvsInfo() {
		return vdrDvsInfo;
	}

	@Override
	public String toString() {
		return this.vdrDvsInfo.toString();
	}
}
