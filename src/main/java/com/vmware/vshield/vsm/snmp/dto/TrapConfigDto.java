package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Trap settings of one event in the REST API: the component, whether the trap is sent, the event id and the trap OIDs.
 */
@XStreamAlias("trapConfig")
public class TrapConfigDto {

	private String componentName;
	private Boolean enabled;
	private long eventId;
	private String oid;
	private String groupOid;

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getGroupOid() {
		return groupOid;
	}

	public void setGroupOid(String groupOid) {
		this.groupOid = groupOid;
	}
}
