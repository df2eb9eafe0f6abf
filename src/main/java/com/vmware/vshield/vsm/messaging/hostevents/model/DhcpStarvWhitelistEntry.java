/*
 * JPA entity for one whitelist row, tying a VM and a virtual wire to an optional vNIC and port
 * key. Its named queries find rows by id, by VM, by the VM, wire and vNIC triple, or all rows.
 */
package com.vmware.vshield.vsm.messaging.hostevents.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name="vdn_dhcp_starv_whitelist")
@NamedQueries({
	// Parameters are positional, so callers must bind ?1, ?2 and ?3 in the order they appear.
	@NamedQuery(name="getDhcpStarvWhitelistEntryById", query="select t from DhcpStarvWhitelistEntry as t where t.id = ?1"),
	@NamedQuery(name="getDhcpStarvWhitelistEntriesByVm", query="select t from DhcpStarvWhitelistEntry as t where t.vmId = ?1"),
	@NamedQuery(name="getDhcpStarvWhitelistEntry", query="select t from DhcpStarvWhitelistEntry as t where t.vmId = ?1 and t.virtualWire = ?2 and t.vnicUuid = ?3"),
	@NamedQuery(name="getAllDhcpStarvWhitelistEntries", query="select t from DhcpStarvWhitelistEntry t")
})
public class DhcpStarvWhitelistEntry {
	// No generator is declared, so the id must be set before persisting, and once inserted it
	// cannot be changed.
	@Id
	@Column(insertable=true, updatable=false, nullable=false)
	private String id;
	@Column(nullable=false)
	private String vmId;
	@Column(nullable=false)
	private String virtualWire;
	@Column
	private String vnicUuid;
	@Column
	private String portKey;

	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getVmId() {
		return vmId;
	}

	public void setVmId(String vmId) {
		this.vmId = vmId;
	}

	public String getVirtualWire() {
		return virtualWire;
	}

	public void setVirtualWire(String virtualWire) {
		this.virtualWire = virtualWire;
	}

	public String getVnicUuid() {
		return vnicUuid;
	}

	public void setVnicUuid(String vnicUuid) {
		this.vnicUuid = vnicUuid;
	}

	public String getPortKey() {
		return portKey;
	}

	public void setPortKey(String portKey) {
		this.portKey = portKey;
	}
}
