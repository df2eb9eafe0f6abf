/*
 * Wraps a list of SnmpManagerDto under element snmpManagers. @XStreamImplicit writes each item
 * directly inside that element, with no extra list element.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("snmpManagers")
public class SnmpManagersDto implements Serializable {

	private static final long serialVersionUID = 1L;

	@XStreamImplicit
	private List<SnmpManagerDto> snmpManagers;

	public List<SnmpManagerDto> getSnmpManagers() {
		return snmpManagers;
	}

	public void setSnmpManagers(List<SnmpManagerDto> snmpManagers) {
		this.snmpManagers = snmpManagers;
	}

	@Override
	public String toString() {
		// Returns null rather than a string when no list is set.
		if (snmpManagers == null) {
			return null;
		}
		return snmpManagers.toString();
	}

}
