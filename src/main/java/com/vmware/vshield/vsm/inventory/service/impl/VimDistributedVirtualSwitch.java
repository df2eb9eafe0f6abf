/*
 * Persists a vCenter distributed switch: product details, uuid, and four sets of ids or names
 * (portgroups, uplink portgroups, member hosts, uplink names) stored as element collections. Each
 * merge overwrites the scalar fields and folds the incoming sets into the stored ones, first
 * passing on any uplink portgroup id the switch has not listed before. Notification hooks report
 * host membership changes, added hosts and uplink name changes, and a named query finds the
 * switches that list a given host.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.DistributedVirtualSwitchVcOperationsImpl;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

@Entity
@NamedQueries({ 
// DISTINCT keeps a switch from appearing more than once in the result.
@NamedQuery(name = "findDVSsForHost", query = "SELECT DISTINCT dvs FROM VimDistributedVirtualSwitch dvs  where :hostId in elements(dvs.hostMember)") })
@DomainObjectType(objectType = "DistributedVirtualSwitch")
public class VimDistributedVirtualSwitch extends VimObject implements
		DistributedVirtualSwitch, VimDistributedVirtualSwitchData {

	private static final long serialVersionUID = -6767460576893362589L;

	private String productName;
	private String productVendor;
	private String productVersion;
	private String productForwardingClass;
	private String uuid;
	
	@ElementCollection
	private Set<String> dvPortgroupsIds;
	
	@ElementCollection 
	private Set<String> uplinkPgIds; 
	
	@ElementCollection 
	private Set<String> hostMember;
	
	@ElementCollection
	private Set<String> uplinkNames;

	public VimDistributedVirtualSwitch() {
		super();
	}

	/**
	 * Constructor for a Managed Entity object
	 * 
	 * @param id
	 *            the managed entity id
	 */
	public VimDistributedVirtualSwitch(String id) {
		super(id, VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_SWITCH.getObjectType());
	}
	
	// Lets a subclass persist under its own object type while reusing this mapping.
	protected VimDistributedVirtualSwitch(String id, ObjectType objectType) {
		super(id, objectType);
	}

	public void mergeData(VimDistributedVirtualSwitchData data) {
		super.mergeData(data);
		this.productName = data.getProductName();
		this.productVendor = data.getProductVendor();
		this.productVersion = data.getProductVersion();
		this.productForwardingClass = data.getProductForwardingClass();
		this.uuid = data.getUuid();
		mergeSets(this.getDvportgroupIds(), data.getDvportgroupIds());
		// Uplink ids go through mergeUplinkPorts instead of a plain mergeSets so ids not seen
		// before can be handed on before the merge.
		mergeUplinkPorts(data.getUplinkPgIds());
		mergeSets(this.getHostMemberIds(), data.getHostMemberIds());
		mergeSets(this.getUplinkNames(), data.getUplinkNames());
	}
	
	public void setRelationships(VimDistributedVirtualSwitchData data) { 
		super.setRelationships(data);
	}
	
	public Set<String> getDvportgroupIds() {
		// The no-arg constructor leaves these sets null, so each getter installs one through
		// createIfNull before passing it to fetchSet.
		this.dvPortgroupsIds = createIfNull(dvPortgroupsIds);
		return fetchSet(dvPortgroupsIds);
	}
	
	public Set<String> getUplinkPgIds() {
		this.uplinkPgIds = createIfNull(uplinkPgIds);
		return fetchSet(uplinkPgIds);
	}

	public String getProductName() {
		return productName;
	}

	public String getProductVendor() {
		return productVendor;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public String getProductForwardingClass() {
		return productForwardingClass;
	}

	public String getUuid() {
		return uuid;
	}
	
	public Set<String> getHostMemberIds() {
		this.hostMember = createIfNull(hostMember);
		return fetchSet(hostMember);
	}
	
	public Set<String> getUplinkNames(){
		this.uplinkNames = createIfNull(uplinkNames);
		return fetchSet(uplinkNames);
	}
	
	@VsmNotificationKeyName(name="DvsHostMembership", fields="hostMember", propagateToParent=false)
	public Boolean getHostUpdate(Object adds, Object deletes, String field) {
		// Returns true when setsEqual judges the added and deleted host sets different, and null
		// rather than false otherwise.
		if ( field.equals("hostMember") && !setsEqual(adds, deletes)) { 
			return true;
		}
		return null;
	}

	@VsmNotificationKeyName(name="DvsHostMembershipAdd", fields="hostMember", propagateToParent=false)
	public Set<Object> getHostAddUpdate(Object adds, Object deletes, String field) {
		// Reports the added hosts themselves; a null or empty add set yields null.
		if (field.equals("hostMember")) {
			Set<Object> addedHosts = (Set<Object>) adds;
			if (addedHosts != null && !addedHosts.isEmpty()) {
				return addedHosts;
			}
		}
		return null;
	}
	
	@VsmNotificationKeyName(name="DvsUplinkNamesChange", fields="uplinkNames", propagateToParent=false)
	public Boolean getUplinkNameUpdate(Object adds, Object deletes, String field) {
		// Same check as host membership, applied to the uplinkNames field.
		if (field.equals("uplinkNames") && !setsEqual(adds, deletes)) {
			return true;
		}
		return null;
	}

	@Override
	public <T extends VcOperations> T getVcOperations(VcConnection connection) {
		ManagedObjectReference moRef = this.getMor();
		com.vmware.vim.binding.vim.DistributedVirtualSwitch ref = connection
				.getVimClient().createStub(
						com.vmware.vim.binding.vim.DistributedVirtualSwitch.class,
						moRef);
		return (T) new DistributedVirtualSwitchVcOperationsImpl(connection, ref);
	}

	private void mergeUplinkPorts( Set<String> newValues ){
		// The stored uplink set must be read and compared before mergeSets runs; merging first
		// would make every incoming id look already known. Example: stored {pg-1}, incoming {pg-1,
		// pg-2} passes only pg-2 to staticSetSystemResourceOnUplinkPort. A null incoming set
		// passes nothing on and goes to mergeSets as is.
		Set<String> oldValues = getUplinkPgIds();
		if( newValues != null ){
			for(String value : newValues){
				if(!oldValues.contains(value)) {
					InventoryServiceImpl.staticSetSystemResourceOnUplinkPort(value);
				}
			}
		}
		mergeSets(oldValues, newValues);
	}
}
