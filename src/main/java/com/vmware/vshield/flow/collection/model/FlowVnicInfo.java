/*
 * Persists the pairing of a vNIC UUID with a VM name in the flows_vnics table;
 * findVnicInfoByVnicId looks rows up by the :vnicUuid parameter.
 */
package com.vmware.vshield.flow.collection.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="flows_vnics")
@NamedQueries(
		@NamedQuery(name="findVnicInfoByVnicId", query="select f from FlowVnicInfo f where f.vnicUuid = :vnicUuid")
)

/**
 * VNIC info for a flow record
 */
public class FlowVnicInfo {

	/**
	 * Ids come from the flows_vnics_id_seq sequence; allocationSize 1 makes each insert fetch the
	 * next sequence value rather than reserving a block.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="id_gen")
	@SequenceGenerator(name="id_gen", sequenceName="flows_vnics_id_seq", allocationSize=1)
	private long id;
	
	private String vnicUuid;
	
	private String vmName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getVnicUuid() {
		return vnicUuid;
	}

	public void setVnicUuid(String vnicUuid) {
		this.vnicUuid = vnicUuid;
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}
}
