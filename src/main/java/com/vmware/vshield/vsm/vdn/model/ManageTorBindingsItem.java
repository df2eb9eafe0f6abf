/*
 * Mutable bean for one binding. It holds the binding's keys (tor id, virtual wire, switch, port,
 * VLAN, VNI, object and binding ids) and also result fields for the error string and response
 * status. Its equals and hashCode compare the same ten fields, so two items are equal only when
 * every field, including the result fields, matches. Its toString prints seven of the fields.
 */
package com.vmware.vshield.vsm.vdn.model;

/**
 * This is the VDN definition of ManageTorBindingsItem
 */
public class ManageTorBindingsItem {
	
	private String torId;
	
	private String virtualWireId;

	private String torBindingId;
	
	private String switchname;

	private String portname;

	private Integer vlan;

	private Integer vni;

	private String objectId;

	private String errorString;
	
	private String responseStatus;

	public ManageTorBindingsItem() {}
	
	/**
	 * Fills only the tor id, virtual wire, switch name, port name and VLAN. The binding id, VNI,
	 * object id, error string and response status stay null until they are set.
	 */
	public ManageTorBindingsItem(String torId, String virtualWireId, String switchname, String portname, Integer vlan) {
		this.torId = torId;
		this.virtualWireId = virtualWireId;
		this.switchname = switchname;
		this.portname = portname;
		this.vlan = vlan;
	}
	
	public String getTorBindingId() {
		return torBindingId;
	}
	public void setTorBindingId(String torBindingId) {
		this.torBindingId = torBindingId;
	}
	public String getTorId() {
		return torId;
	}
	public void setTorId(String torId) {
		this.torId = torId;
	}
	public String getVirtualWireId() {
		return virtualWireId;
	}
	public void setVirtualWireId(String virtualWireId) {
		this.virtualWireId = virtualWireId;
	}
	public String getSwitchname() {
		return switchname;
	}
	public void setSwitchname(String switchname) {
		this.switchname = switchname;
	}
	public String getPortname() {
		return portname;
	}
	public void setPortname(String portname) {
		this.portname = portname;
	}
	public Integer getVlan() {
		return vlan;
	}
	public void setVlan(Integer vlan) {
		this.vlan = vlan;
	}
	public Integer getVni() {
		return vni;
	}
	public void setVni(Integer vni) {
		this.vni = vni;
	}
	public String getObjectId() {
		return objectId;
	}
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	public String getErrorString() {
		return errorString;
	}
	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}
	public String getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(String responseStatus) {
		this.responseStatus = responseStatus;
	}

	/**
	 * Combines the ten fields in a fixed order as result = 31 * result + fieldHash, where a null
	 * field adds 0. With every field null, the result is 31^10 wrapped to int. The arithmetic
	 * overflows silently, which is harmless for a hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Because the result fields are part of the hash, setting an error or status on an item
		// already stored in a hash-based collection changes its hash, and the collection can then
		// no longer find it.
		result = prime * result + ((errorString == null) ? 0 : errorString.hashCode());
		result = prime * result + ((objectId == null) ? 0 : objectId.hashCode());
		result = prime * result + ((portname == null) ? 0 : portname.hashCode());
		result = prime * result + ((responseStatus == null) ? 0 : responseStatus.hashCode());
		result = prime * result + ((switchname == null) ? 0 : switchname.hashCode());
		result = prime * result + ((torBindingId == null) ? 0 : torBindingId.hashCode());
		result = prime * result + ((torId == null) ? 0 : torId.hashCode());
		result = prime * result + ((virtualWireId == null) ? 0 : virtualWireId.hashCode());
		result = prime * result + ((vlan == null) ? 0 : vlan.hashCode());
		result = prime * result + ((vni == null) ? 0 : vni.hashCode());
		return result;
	}

	/**
	 * Checks the same ten fields that hashCode uses. Two fields that are both null count as equal,
	 * and one null against a non-null value counts as unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so an instance of a subclass never equals an instance of this
		// class, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		ManageTorBindingsItem other = (ManageTorBindingsItem) obj;
		if (errorString == null) {
			if (other.errorString != null)
				return false;
		} else if (!errorString.equals(other.errorString))
			return false;
		if (objectId == null) {
			if (other.objectId != null)
				return false;
		} else if (!objectId.equals(other.objectId))
			return false;
		if (portname == null) {
			if (other.portname != null)
				return false;
		} else if (!portname.equals(other.portname))
			return false;
		if (responseStatus == null) {
			if (other.responseStatus != null)
				return false;
		} else if (!responseStatus.equals(other.responseStatus))
			return false;
		if (switchname == null) {
			if (other.switchname != null)
				return false;
		} else if (!switchname.equals(other.switchname))
			return false;
		if (torBindingId == null) {
			if (other.torBindingId != null)
				return false;
		} else if (!torBindingId.equals(other.torBindingId))
			return false;
		if (torId == null) {
			if (other.torId != null)
				return false;
		} else if (!torId.equals(other.torId))
			return false;
		if (virtualWireId == null) {
			if (other.virtualWireId != null)
				return false;
		} else if (!virtualWireId.equals(other.virtualWireId))
			return false;
		if (vlan == null) {
			if (other.vlan != null)
				return false;
		} else if (!vlan.equals(other.vlan))
			return false;
		if (vni == null) {
			if (other.vni != null)
				return false;
		} else if (!vni.equals(other.vni))
			return false;
		return true;
	}
	
	/**
	 * Prints seven fields. The binding id, error string and response status are left out, so two
	 * items that differ only in those fields print the same text.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ManageTorBindingsItem [torId=");
		builder.append(torId);
		builder.append(", virtualWireId=");
		builder.append(virtualWireId);
		builder.append(", switchname=");
		builder.append(switchname);
		builder.append(", portname=");
		builder.append(portname);
		builder.append(", vlan=");
		builder.append(vlan);
		builder.append(", vni=");
		builder.append(vni);
		builder.append(", objectId=");
		builder.append(objectId);
		builder.append("]");
		return builder.toString();
	}
}
