package com.vmware.vshield.vsm.inventory.model;

import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vcserver.VcConnection;

/**
 * Represents the most generic entity type from VC.
 * 
 */
public interface ManagedEntity {
	/**
	 * Get a Web-unique identifier.. This is believed to be the same value
	 * obtainable via a call to getMoRef on VC server. The object ID is prepended
	 * by a type prefix so that it can be unique within a Web environment.
	 * 
	 * The type prefix is derived from getType, and then the object ID as per
	 * the VMware API is appended to that. A simple example might look like this.
	 * 
	 * "network-203" "dvportgroup-20304" "host-10960" and so forth
	 */
	public String getId();

	/**
	 * Get the object type of this ManagedEntity
	 */
	public ObjectType getObjectType();

	public Identifier getIdentifier();
	
	public long getRevision();

	/**
	 * Get the Id of the parent object, if one exists
	 */
	public String getParentId();

	/**
	 * Get a handle to the parent ManagedEntity, if one exists in the local
	 * database.
	 */
	public ManagedEntity getParentManagedEntity();

	/**
	 * Get the name of this ManagedEntity
	 */
	public String getName();

	public String getVcParent();

	public String getDatacenterId();

	public Datacenter getDatacenter();

	/**
	 * Get the ComputeResource that this ManagedEntity is a part of, if one
	 * exists.
	 */
	public ComputeResource getComputeResource();

	/**
	 * Only a cluster. getComputeResource may instead return the implicit ComputeResource that
	 * holds a stand-alone host.
	 */
	public ClusterComputeResource getCluster();

	public DomainObject getDomainObject();

	public boolean isSystemResource();
	
    /**
     * The return type is inferred from the caller's assignment. If the target type is wrong, the
     * call fails with ClassCastException at the call site.
     */
    public <T extends VcOperations> T getVcOperations(VcConnection vcConnection);

}
