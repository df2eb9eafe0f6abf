/*
 * Persists a vCenter distributed portgroup, copies its VLAN, switch, key and teaming data on each
 * merge, and decides whether it counts as a system resource. A process-wide map from switch id to
 * portgroup names lets other code register names ahead of time. When a portgroup of that switch
 * merges with a registered name, or its id appears among the switch's uplink portgroup ids, it is
 * marked as a system resource. Notification hooks report VLAN and system-resource changes.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.DistributedVirtualPortgroupVcOperationsImpl;
import com.vmware.vshield.vsm.utils.ObjectUtil;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

@Entity
@DomainObjectType(objectType="DistributedVirtualPortgroup")
@NamedQueries({
	// Both queries filter on the dvsId column: the first by VLAN and switch together, the second
	// keeps portgroups whose switch appears as a switchId in VdsContext.
	@NamedQuery(name="findDvPortgroupsForVlanId", query="select v from VimDistributedVirtualPortgroup v where v.vlanId = :vlanId and v.dvsId = :dvsId"),
	@NamedQuery(name="findDvPortgroupsFromVxlanPreparedDvs", query="select v from VimDistributedVirtualPortgroup v where v.dvsId in (select switchId from VdsContext)"),})
public class VimDistributedVirtualPortgroup extends VimNetwork implements DistributedVirtualPortgroup, VimDistributedVirtualPortgroupData {
	
	private static final long serialVersionUID = 4452853150962414761L;
	private static Logger logger = Logger.getLogger();
	private int vlanId;
	private String dvsId;
	private boolean uplinkPortgroup;
	private String portgroupKey;
	private String uplinkTeamingPolicy;
	
	// Keyed by switch id, each value a synchronized set of portgroup names; being static it is
	// shared by every instance and is not persisted with the entity.
	private static final ConcurrentHashMap < String, Set<String> > systemPortgroupQueue = new ConcurrentHashMap < String, Set<String> > ();
	
	public VimDistributedVirtualPortgroup(){
		super();
	}
	
	/**
     * Constructor for a Managed Entity object 
     *
     * @param id the managed entity id
     */
	public VimDistributedVirtualPortgroup(String id) {
    	super(id, VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType());
    }
	
	public void mergeData(VimDistributedVirtualPortgroupData data) {
		super.mergeData(data);
		this.vlanId = data.getVlanId();
		// dvsId must be assigned before the lookup below, which finds the switch by it.
		this.dvsId = data.getDvsId();
		this.portgroupKey = data.getPortgroupKey();
		this.uplinkTeamingPolicy = data.getUplinkTeamingPolicy();
		/* Mark uplink ports and registered system portgroups of the switch as system resources
		 */
		
		if(!this.isSystemResource()){
			// If no switch is found under dvsId, both checks are skipped and the portgroup stays
			// unmarked on this merge.
			ManagedEntity dvsEntity = InventoryServiceImpl.staticFind(this.dvsId);
			if(dvsEntity != null && dvsEntity instanceof DistributedVirtualSwitch){
				DistributedVirtualSwitch dvs = (DistributedVirtualSwitch) dvsEntity;
				
				//If it is an uplink port, mark it as SystemResource
				Set<String> uplinkPgs = dvs.getUplinkPgIds();
				// Example: the switch lists uplink ids {dvportgroup-10}; the portgroup with id
				// dvportgroup-10 becomes an uplink and a system resource, dvportgroup-11 does not.
				if(uplinkPgs != null && uplinkPgs.contains(this.getId())){
					this.uplinkPortgroup = true;
					this.setSystemResource();
					logger.debug("Setting system resource to true for the uplink port {}", this.getId()); 
				}
				
				//If it is a registered system portgroup of this switch, mark it as SystemResource
				if(getSystemPortgroupQueue().get(dvsEntity.getId()) != null){
					if(getSystemPortgroupQueue().get(dvsEntity.getId()).contains(this.getName())) {
						this.setSystemResource();
						logger.debug("Setting system resource to true for {}", this.getId());
					}
				}
			}
		}
	}
	
	public void setRelationships(VimDistributedVirtualPortgroupData data) { 
		super.setRelationships(data);
	}
	
	public int getVlanId(){
		return vlanId;
	}
	
	public String getDvsId(){
		return dvsId;
	}
	
	public boolean isUplinkPortgroup() {
		return uplinkPortgroup;
	}
	
	public void setUplinkPortgroup() {
		uplinkPortgroup = true;
	}
	
	public String getPortgroupKey() {
		return portgroupKey;
	}
	
	@Override
	public <T extends VcOperations> T getVcOperations(VcConnection connection) {
		ManagedObjectReference moRef = this.getMor();
		com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup pg = 
				connection.getVimClient().createStub(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.class, moRef);
		return (T) new DistributedVirtualPortgroupVcOperationsImpl(connection, pg);
	}
	
	private static Map< String, Set<String> > getSystemPortgroupQueue() {
		return systemPortgroupQueue;
	}
	
	// Creates the set for a switch on first request and returns the live set, so names the caller
	// adds are seen by later merges. If two threads race past the containsKey check, putIfAbsent
	// keeps only the first set stored and both callers get that one.
	public static  Set<String> getSystemPortgroupSetBySwitch( String switchId ){
		if( ! getSystemPortgroupQueue().containsKey(switchId) ) {
			systemPortgroupQueue.putIfAbsent(switchId, Collections.synchronizedSet(new HashSet<String>()));
		}
		return getSystemPortgroupQueue().get(switchId);
	}
	
	@VsmNotificationKeyName(name="vlanChange", fields="vlanId")
	public Object getVlanChange(Object newValue, Object oldValue, String field) {
		if (field.equals("vlanId") && !ObjectUtil.safeEquals(newValue, oldValue)) {
			return newValue;
		}
		return null;
	}
	@VsmNotificationKeyName(name="systemResourceChange", fields="systemResource")
	public Object getSystemResource(Object newValue, Object oldValue, String field) {
		if (field.equals("systemResource") && !ObjectUtil.safeEquals(newValue, oldValue)) {
			return newValue;
		}
		return null;
	}
	
	// Removes one registered name; the switch's set is kept even when it becomes empty, and an
	// unknown switch id is ignored.
	public static void clearSystemGroupMap(String dvsId, String name) {
		if (getSystemPortgroupQueue().get(dvsId) != null) {
			getSystemPortgroupQueue().get(dvsId).remove(name);
		} 
	}
	
	public String getUplinkTeamingPolicy() {
		return uplinkTeamingPolicy;
	}
}
