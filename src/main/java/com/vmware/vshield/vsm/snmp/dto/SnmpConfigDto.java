/*
 * Top-level XStream-mapped DTO, with element snmpConfig, that pairs the service settings with the
 * trap-event settings. Both parts are null until set.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("snmpConfig")
public class SnmpConfigDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private SnmpServiceDto snmpService;
	private TrapsEventsConfigDto trapsEventsConfig;

	public SnmpServiceDto getSnmpService() {
		return snmpService;
	}

	public void setSnmpService(SnmpServiceDto snmpService) {
		this.snmpService = snmpService;
	}

	public TrapsEventsConfigDto getTrapsEventsConfig() {
		return trapsEventsConfig;
	}

	public void setTrapsEventsConfig(TrapsEventsConfigDto trapsEventsConfig) {
		this.trapsEventsConfig = trapsEventsConfig;
	}

	@Override
	public String toString() {
		// append(Object) prints a null part as the text "null", so this never throws on unset
		// fields.
		return new StringBuilder("SnmpServiceDto: ").append(snmpService)
				.append(" TrapsEventsConfigDto: ").append(trapsEventsConfig)
				.toString();
	}
}
