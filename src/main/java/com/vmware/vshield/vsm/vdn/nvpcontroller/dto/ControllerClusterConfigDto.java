/*
 * Groups the NTP, DNS and syslog server settings of a controller cluster into one object that
 * XStream serializes as ControllerClusterConfigDto. Each of the three parts is a separate DTO that
 * can be set on its own and stays null until set.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * Controller cluster server configuration (for NTP, DNS, and Syslog servers)
 * 
 *
 */
@XStreamAlias(value = "ControllerClusterConfigDto")
public class ControllerClusterConfigDto implements Serializable{
	private static final long	serialVersionUID	= 1L;
	@Valid
	private  ControllerClusterNtpServersDto ntpServersDto;
	@Valid
	private ControllerClusterDnsDto dnsServersDto;
	@Valid
	private ControllerSyslogServerListDto syslogServersDto;
	
	public  ControllerClusterNtpServersDto getNtpServersDto() {
		return ntpServersDto;
	}
	public  void setNtpServersDto(
			 ControllerClusterNtpServersDto ntpServersDto) {
		this.ntpServersDto = ntpServersDto;
	}
	
	public  ControllerClusterDnsDto getDnsServersDto() {
		return dnsServersDto;
	}
	public  void setDnsServersDto(
			 ControllerClusterDnsDto dnsServersDto) {
		this.dnsServersDto = dnsServersDto;
	}
	
	public  ControllerSyslogServerListDto getSyslogServersDto() {
		return syslogServersDto;
	}
	public  void setSyslogServersDto(
			 ControllerSyslogServerListDto syslogServersDto) {
		this.syslogServersDto = syslogServersDto;
	}
	
}
