/*
 * Plain, non-serializable holder with private fields for the clock, NTP server and zone strings,
 * stored as set.
 */
package com.vmware.vshield.vsm.global.pojos;

public class TimeInfoType {
	private String clock;
	private String ntpServer;
	private String zone;

	public String getClock() {
		return clock;
	}

	public void setClock(String clock) {
		this.clock = clock;
	}

	public String getNtpServer() {
		return ntpServer;
	}

	public void setNtpServer(String ntpServer) {
		this.ntpServer = ntpServer;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

}
