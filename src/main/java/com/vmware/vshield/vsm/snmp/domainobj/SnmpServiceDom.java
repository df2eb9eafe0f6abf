/*
 * Holds the SNMP service flags and the list of SnmpManager entities as one object. Both fields
 * start null, and the list is stored and returned by reference, not copied.
 */
package com.vmware.vshield.vsm.snmp.domainobj;

import com.vmware.vshield.vsm.snmp.model.SnmpManager;

import java.util.List;

public class SnmpServiceDom {

	private SnmpServiceStatusDom snmpServiceStatus;

	private List<SnmpManager> snmpManagers;

	public SnmpServiceStatusDom getSnmpServiceStatus() {
		return snmpServiceStatus;
	}

	public void setSnmpServiceStatus(SnmpServiceStatusDom snmpServiceStatus) {
		this.snmpServiceStatus = snmpServiceStatus;
	}

	public List<SnmpManager> getSnmpManagers() {
		return snmpManagers;
	}

	public void setSnmpManagers(List<SnmpManager> snmpManagers) {
		this.snmpManagers = snmpManagers;
	}
}
