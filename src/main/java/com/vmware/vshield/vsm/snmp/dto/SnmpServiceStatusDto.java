/*
 * Transfer form of the two SNMP flags, service status and grouped notification, under element
 * snmpServiceStatus. Because they are primitives, both read false when not set.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("snmpServiceStatus")
public class SnmpServiceStatusDto implements Serializable {

	private static final long serialVersionUID = 1L;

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
	
	@Override
	public String toString() {
		// Prints both flags, for example "serviceStatus: true groupedNotification: false".
		return new StringBuilder().append("serviceStatus: ")
				.append(serviceStatus).append(" groupedNotification: ")
			.append(groupedNotification).toString();

	}
}
