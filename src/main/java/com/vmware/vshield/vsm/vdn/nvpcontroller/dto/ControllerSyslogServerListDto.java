/*
 * Wraps the syslog server entries used by the controller cluster configuration. XStream serializes
 * it as ControllerSyslogServerList and writes each entry as a controllerSyslogServer element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/** Syslog Server Configuration Dto
 *
 *
 */

@XStreamAlias(value = "ControllerSyslogServerList")
public class ControllerSyslogServerListDto implements Serializable {

	private static final long	serialVersionUID	= 1L;

	@Valid
	@XStreamImplicit(itemFieldName = "controllerSyslogServer")
	private List<ControllerSyslogServerDto> syslogServers = new ArrayList<ControllerSyslogServerDto>();

	public List<ControllerSyslogServerDto> getSyslogServers() {
		return syslogServers;
	}

	public void setSyslogServers(List<ControllerSyslogServerDto> syslogServers) {
		this.syslogServers = syslogServers;
	}

}
