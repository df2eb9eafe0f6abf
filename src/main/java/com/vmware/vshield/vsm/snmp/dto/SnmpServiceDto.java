/*
 * Groups the service flags and the manager list under element snmpService, forming the service
 * half of SnmpConfigDto. Both children are null until set.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("snmpService")
public class SnmpServiceDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private SnmpServiceStatusDto snmpServiceStatus;

	private SnmpManagersDto snmpManagers;

	public SnmpServiceStatusDto getSnmpServiceStatus() {
		return snmpServiceStatus;
	}

	public void setSnmpServiceStatus(SnmpServiceStatusDto snmpServiceStatus) {
		this.snmpServiceStatus = snmpServiceStatus;
	}

	public SnmpManagersDto getSnmpManagers() {
		return snmpManagers;
	}

	public void setSnmpManagers(SnmpManagersDto snmpManagers) {
		this.snmpManagers = snmpManagers;
	}

	@Override
	public String toString() {
		// When snmpManagers is set but its list is null, its toString returns null and append
		// prints "null".
		return new StringBuilder("SnmpServiceStatusDto: ")
				.append(snmpServiceStatus).append(" SnmpManagersDto: ")
				.append(snmpManagers).toString();
	}
}
