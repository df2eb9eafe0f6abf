/*
 * Serializable holder for clock, NTP server and zone strings, aliased for XStream; every setter
 * stores its value unchanged, without checks.
 */
package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("TimeInfoType")
public class TimeInfoType implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * All three fields start null and stay null until their setters run.
	 */
	protected String clock;
	protected String ntpServer;
	protected String zone;

	public String getClock() {
		return clock;
	}

	public void setClock(String value) {
		this.clock = value;
	}

	public String getNtpServer() {
		return ntpServer;
	}

	public void setNtpServer(String value) {
		this.ntpServer = value;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String value) {
		this.zone = value;
	}

}
