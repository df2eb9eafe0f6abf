/*
 * Carries the service-status and grouped-notification flags as plain booleans, both false until
 * their setters are called. No rules or checks are applied.
 */
package com.vmware.vshield.vsm.snmp.domainobj;

public class SnmpServiceStatusDom {

	private boolean serviceStatus;
	
	private boolean groupedNotification;

	public boolean getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(boolean snmpServiceStatus) {
		this.serviceStatus = snmpServiceStatus;
	}
	
	public boolean getGroupedNotification() {
		return groupedNotification;
	}

	public void setGroupedNotification(boolean groupedNotification) {
		this.groupedNotification = groupedNotification;
	}
}
